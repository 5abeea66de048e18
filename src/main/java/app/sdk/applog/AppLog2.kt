/*
 * Each create call builds a fresh DebugLogger; nothing is cached, so equal tags give separate
 * instances.
 */
package app.sdk.applog

/** Name under which these callers reach [app.log.DebugLogger]: tagged loggers writing to logcat. */
object AppLog2 {

    /** Logger of one tag. */
    class DebugLogger(tag: String) : app.log.DebugLogger.Logger(tag)

    @JvmStatic
    fun create(tag: String): DebugLogger = DebugLogger(tag)
}
