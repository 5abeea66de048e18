/*
 * Another local name for app.log.DebugLogger, behaving exactly like it.
 */
package framework.log

typealias AppLog2 = app.log.DebugLogger
