/*
 * Supplies DebugLogger loggers under this package. getLogger builds a new, uncached Logger on
 * every call.
 */
package app.logging.debug.core.output.base

/** [app.log.DebugLogger] under the name these callers use. */
object DebugLogger {
    class Logger(tag: String) : app.log.DebugLogger.Logger(tag)

    @JvmStatic
    fun getLogger(tag: String): Logger = Logger(tag)
}
