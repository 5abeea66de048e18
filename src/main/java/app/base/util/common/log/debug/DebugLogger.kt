/*
 * Lets logging code here use the shared DebugLogger under this package's path.
 */
package app.base.util.common.log.debug

typealias DebugLogger = app.log.DebugLogger
