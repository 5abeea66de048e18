/*
 * Exposes app.log.DebugLogger as AppLog2 in core.common.kit.app.log.
 */
package core.common.kit.app.log

typealias AppLog2 = app.log.DebugLogger
