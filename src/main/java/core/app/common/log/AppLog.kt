/*
 * Exposes app.log.DebugLogger as AppLog in core.app.common.log.
 */
package core.app.common.log

typealias AppLog = app.log.DebugLogger
