/*
 * Names app.log.DebugLogger as DebugLogger in this util log package.
 */
package app.core.lib.base.util.log

typealias DebugLogger = app.log.DebugLogger
