/*
 * AppLog2 is another name for app.log.DebugLogger.
 */
package app.common.base.util.log.core

typealias AppLog2 = app.log.DebugLogger
