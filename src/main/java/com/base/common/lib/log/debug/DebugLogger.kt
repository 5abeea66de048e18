/*
 * Lets this package refer to app.log.DebugLogger by its name.
 */
package com.base.common.lib.log.debug

typealias DebugLogger = app.log.DebugLogger
