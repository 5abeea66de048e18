/*
 * Names app.log.DebugLogger AppLog2 for this common log package.
 */
package com.base.lib.common.log

typealias AppLog2 = app.log.DebugLogger
