/*
 * getLogger builds a new Logger per call with no caching, and JvmStatic lets Java call it
 * statically.
 */
package app.common.base.core.logging.applog

/** Name under which these callers reach [app.log.DebugLogger]: tagged loggers writing to logcat. */
object DebugLogger {

    /** Logger of one tag. */
    class Logger(tag: String) : app.log.DebugLogger.Logger(tag)

    @JvmStatic
    fun getLogger(tag: String): Logger = Logger(tag)
}
