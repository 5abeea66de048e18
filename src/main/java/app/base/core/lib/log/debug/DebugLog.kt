/*
 * DebugLog is the debug logger under another name, with nothing added.
 */
package app.base.core.lib.log.debug

typealias DebugLog = app.log.DebugLogger
