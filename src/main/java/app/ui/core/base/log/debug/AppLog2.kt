/*
 * AppLog2 and DebugLogger here both name app.log.DebugLogger.
 */
package app.ui.core.base.log.debug

typealias AppLog2 = app.log.DebugLogger
