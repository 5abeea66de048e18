/*
 * getChannel builds a new app.log.DebugLogger.Logger subclass for the given tag on every call.
 */
package app.core.base.framework.debug.log

/** [app.log.DebugLogger] under the name these callers use. */
object DebugLogger {
    class Logger(tag: String) : app.log.DebugLogger.Logger(tag)

    @JvmStatic
    fun getChannel(tag: String): Logger = Logger(tag)
}
