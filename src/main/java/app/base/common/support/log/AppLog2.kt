/*
 * An AppLog2 alias for app.log.DebugLogger in the support log package.
 */
package app.base.common.support.log

typealias AppLog2 = app.log.DebugLogger
