/*
 * The same DebugLogger as in the app log package, reachable from this debug package.
 */
package app.base.util.log.debug

typealias DebugLogger = app.log.DebugLogger
