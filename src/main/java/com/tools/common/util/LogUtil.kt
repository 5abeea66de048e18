/*
 * LogUtil is app.log.DebugLogger under a name local to this package.
 */
package com.tools.common.util

typealias LogUtil = app.log.DebugLogger
