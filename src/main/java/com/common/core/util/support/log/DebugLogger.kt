/*
 * Lets this support log package refer to app.log.DebugLogger by name.
 */
package com.common.core.util.support.log

typealias DebugLogger = app.log.DebugLogger
