/*
 * Short name for app.log.DebugLogger inside the debug log package.
 */
package app.ui.core.base.log.debug

typealias DebugLogger = app.log.DebugLogger
