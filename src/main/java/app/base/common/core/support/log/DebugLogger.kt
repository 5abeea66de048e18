/*
 * The same logger type, re-exported under the core support log package.
 */
package app.base.common.core.support.log

typealias DebugLogger = app.log.DebugLogger
