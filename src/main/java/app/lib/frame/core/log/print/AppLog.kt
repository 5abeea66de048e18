/*
 * Lets this package log through DebugLogger under another name.
 */
package app.lib.frame.core.log.print

typealias AppLog = app.log.DebugLogger
