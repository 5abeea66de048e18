/*
 * Names the debug logger for this package, adding no behaviour.
 */
package app.base.log

typealias DebugLogger = app.log.DebugLogger
