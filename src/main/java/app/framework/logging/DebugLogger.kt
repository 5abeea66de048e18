/*
 * Re-exports app.log.DebugLogger under the same simple name in this logging package.
 */
package app.framework.logging

typealias DebugLogger = app.log.DebugLogger
