/*
 * Exposes app.log.DebugLogger as AppLog2 in common.util.log.debug.
 */
package common.util.log.debug

typealias AppLog2 = app.log.DebugLogger
