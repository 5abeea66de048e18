/*
 * Gives this package the name AppLog for app.log.DebugLogger.
 */
package app.logging.core.output

typealias AppLog = app.log.DebugLogger
