/*
 * Lets this package log through DebugLogger under the same name.
 */
package app.lib.common.base.util.log

typealias DebugLogger = app.log.DebugLogger
