/*
 * Names the debug logger for this package, adding no behaviour.
 */
package app.base.framework.core.debug.log

typealias DebugLogger = app.log.DebugLogger
