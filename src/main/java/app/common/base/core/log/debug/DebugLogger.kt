/*
 * Subclasses app.log.DebugLogger.Logger, and getLogger creates a fresh Logger on every call.
 */
package app.common.base.core.log.debug

/** [app.log.DebugLogger] under the name these callers use. */
object DebugLogger {
    class Logger(tag: String) : app.log.DebugLogger.Logger(tag)

    @JvmStatic
    fun getLogger(tag: String): Logger = Logger(tag)
}
