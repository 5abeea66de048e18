/*
 * Names app.log.DebugLogger as DebugLogger in app.core.debug.log.
 */
package app.core.debug.log

typealias DebugLogger = app.log.DebugLogger
