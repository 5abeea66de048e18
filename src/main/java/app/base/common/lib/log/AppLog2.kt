/*
 * AppLog2 here is again app.log.DebugLogger, with no added behaviour.
 */
package app.base.common.lib.log

typealias AppLog2 = app.log.DebugLogger
