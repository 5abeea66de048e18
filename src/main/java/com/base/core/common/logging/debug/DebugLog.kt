/*
 * Names app.log.DebugLogger DebugLog for this logging package.
 */
package com.base.core.common.logging.debug

typealias DebugLog = app.log.DebugLogger
