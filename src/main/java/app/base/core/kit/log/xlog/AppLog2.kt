/*
 * AppLog2 is the debug logger under another name, with nothing added.
 */
package app.base.core.kit.log.xlog

typealias AppLog2 = app.log.DebugLogger
