/*
 * AppLog2 is the debug logger under another name, with nothing added.
 */
package app.base.data.local.logging

typealias AppLog2 = app.log.DebugLogger
