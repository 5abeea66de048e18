/*
 * Gives this package the name AppLogger for app.log.DebugLogger.
 */
package app.log.core.util

typealias AppLogger = app.log.DebugLogger
