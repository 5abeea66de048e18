/*
 * Names the nested app.log.DebugLogger.Logger class as TagLogger.
 */
package app.core.log

typealias TagLogger = app.log.DebugLogger.Logger
