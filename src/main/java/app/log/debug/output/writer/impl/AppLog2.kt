/*
 * Gives this package the name AppLog2 for app.log.DebugLogger.
 */
package app.log.debug.output.writer.impl

typealias AppLog2 = app.log.DebugLogger
