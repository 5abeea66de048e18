/*
 * Names app.log.DebugLogger as DebugLogger in app.core.log.
 */
package app.core.log

typealias DebugLogger = app.log.DebugLogger
