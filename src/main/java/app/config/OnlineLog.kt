/*
 * Names app.log.DebugLogger as OnlineLog for code in this package.
 */
package app.config

typealias OnlineLog = app.log.DebugLogger
