/*
 * create makes a new tagged Logger, a subclass of app.log.DebugLogger.Logger, on every call.
 */
package app.core.lib.support.util.log

/** The app's debug log under this name: tagged loggers writing to logcat. */
object DebugLogger {

    /** Logger of one tag. */
    class Logger(tag: String) : app.log.DebugLogger.Logger(tag)

    @JvmStatic
    fun create(tag: String): Logger = Logger(tag)
}
