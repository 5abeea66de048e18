/*
 * Names app.log.DebugLogger AppLog2 in this package.
 */
package base.log

typealias AppLog2 = app.log.DebugLogger
