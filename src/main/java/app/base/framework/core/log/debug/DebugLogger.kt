/*
 * Forwards to app.log.DebugLogger. obtain makes a new Logger for the tag on every call, and lock
 * is that logger's own lock object.
 */
package app.base.framework.core.log.debug

/** [app.log.DebugLogger] under the name these callers use. */
object DebugLogger {
    class Logger(tag: String) : app.log.DebugLogger.Logger(tag)

    @JvmField
    val lock = app.log.DebugLogger.lock

    @JvmStatic
    fun obtain(tag: String): Logger = Logger(tag)
}
