/*
 * Exposes app.log.DebugLogger as AppLog2 in this logging package.
 */
package core.data.base.framework.logging.log

typealias AppLog2 = app.log.DebugLogger
