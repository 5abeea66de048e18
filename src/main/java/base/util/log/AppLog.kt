/*
 * Names app.log.DebugLogger AppLog in this package.
 */
package base.util.log

typealias AppLog = app.log.DebugLogger
