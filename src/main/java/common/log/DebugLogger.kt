/*
 * Re-exposes the Logger of app.log.DebugLogger under common.log, and scoped makes one Logger per
 * tag.
 */
package common.log

/** [app.log.DebugLogger] under the name these callers use. */
object DebugLogger {
    class Logger(tag: String) : app.log.DebugLogger.Logger(tag)

    @JvmStatic
    fun scoped(tag: String): Logger = Logger(tag)
}
