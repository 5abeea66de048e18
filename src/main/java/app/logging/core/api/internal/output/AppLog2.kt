/*
 * Gives this package the name AppLog2 for app.log.DebugLogger.
 */
package app.logging.core.api.internal.output

typealias AppLog2 = app.log.DebugLogger
