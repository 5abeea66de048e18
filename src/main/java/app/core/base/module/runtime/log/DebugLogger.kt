/*
 * Names app.log.DebugLogger as DebugLogger under the runtime log package.
 */
package app.core.base.module.runtime.log

typealias DebugLogger = app.log.DebugLogger
