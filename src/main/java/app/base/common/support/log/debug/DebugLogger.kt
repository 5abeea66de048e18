/*
 * A DebugLogger alias for app.log.DebugLogger in the support debug package.
 */
package app.base.common.support.log.debug

typealias DebugLogger = app.log.DebugLogger
