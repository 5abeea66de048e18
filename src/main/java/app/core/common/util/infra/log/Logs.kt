/*
 * Hands out Logger objects that write to logcat under a fixed tag.
 */
package app.core.common.util.infra.log

import android.util.Log

/** Tagged loggers. */
object Logs {
    fun create(tag: String): Logger = Logger(tag)

    class Logger(private val tag: String) {
        fun log(msg: String) {
            Log.i(tag, msg)
        }

        fun logInfo(msg: String) {
            Log.i(tag, msg)
        }

        fun debug(msg: String) {
            Log.d(tag, msg)
        }

        fun warn(msg: String) {
            Log.w(tag, msg)
        }

        fun error(e: Throwable, msg: String) {
            Log.e(tag, msg, e)
        }

        // Both log overloads write at info level; only error uses error level, and the throwable
        // comes first.
        fun log(e: Throwable, msg: String) {
            Log.i(tag, msg, e)
        }
    }
}
