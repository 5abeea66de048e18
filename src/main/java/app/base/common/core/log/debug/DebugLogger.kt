/*
 * Names app.log.DebugLogger within the core debug log package.
 */
package app.base.common.core.log.debug

typealias DebugLogger = app.log.DebugLogger
