/*
 * Re-exports app.log.DebugLogger under this logging package, unchanged.
 */
package app.ads.support.logging

typealias DebugLogger = app.log.DebugLogger
