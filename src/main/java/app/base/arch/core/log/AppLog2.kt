/*
 * AppLog2 is another name for app.log.DebugLogger.
 */
package app.base.arch.core.log

typealias AppLog2 = app.log.DebugLogger
