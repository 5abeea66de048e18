/*
 * DebugLogger here is app.log.DebugLogger, with no added behaviour.
 */
package app.base.android.common.logging.debug

typealias DebugLogger = app.log.DebugLogger
