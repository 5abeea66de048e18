/*
 * Exposes app.log.DebugLogger as AppLog2 in core.framework.log.
 */
package core.framework.log

typealias AppLog2 = app.log.DebugLogger
