/*
 * DebugLogger here is app.log.DebugLogger; calls go straight to it.
 */
package app.debug.logging.core.sink

typealias DebugLogger = app.log.DebugLogger
