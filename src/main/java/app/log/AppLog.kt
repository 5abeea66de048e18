/*
 * Gives this package the name AppLog for app.log.DebugLogger.
 */
package app.log

typealias AppLog = app.log.DebugLogger
