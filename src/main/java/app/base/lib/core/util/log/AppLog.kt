/*
 * AppLog is the debug logger under another name, with nothing added.
 */
package app.base.lib.core.util.log

typealias AppLog = app.log.DebugLogger
