/*
 * Exposes the shared DebugLogger object as a field for callers in this package.
 */
package app.log

/** Name under which these callers reach [app.log.DebugLogger]. */
object AppLog2 {
    @JvmField
    val DebugLogger = app.log.DebugLogger
}
