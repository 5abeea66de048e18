/*
 * forTag returns a new Logger on each call, and the nested class only forwards its tag to the
 * parent.
 */
package app.framework.platform.common.logging.debug

/** [app.log.DebugLogger] under the name these callers use. */
object DebugLogger {
    class Logger(tag: String) : app.log.DebugLogger.Logger(tag)

    @JvmStatic
    fun forTag(tag: String): Logger = Logger(tag)
}
