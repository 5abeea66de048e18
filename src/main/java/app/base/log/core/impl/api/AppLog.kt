/*
 * AppLog is the debug logger under another name, with nothing added.
 */
package app.base.log.core.impl.api

typealias AppLog = app.log.DebugLogger
