/*
 * DebugLogger here is a plain alias of app.log.DebugLogger.
 */
package app.common.core.base.util.log

typealias DebugLogger = app.log.DebugLogger
