/*
 * Static helpers that write each line straight to logcat under the caller's tag. Level arguments
 * are accepted but ignored: the method name alone picks the logcat level. LogHelper forwards to
 * the same calls.
 */
package app.logging.core

import android.util.Log

/** Logger of the news/ad SDK parts; every line goes to logcat under its tag. */
object DpLogger {

    /**
     * The object itself, for callers that expect an instance field.
     */
    @JvmField
    val instance: DpLogger = this

    /** The same logger with a level argument first, as the SDK helpers call it. */
    object LogHelper {
        @JvmStatic
        fun info(tag: String, message: String) = DpLogger.info(tag, message)

        /**
         * The level is passed along, but the target ignores it too, so the line is written at info
         * level.
         */
        @JvmStatic
        fun info(level: Any?, tag: String, message: String) = DpLogger.info(level, tag, message)

        @JvmStatic
        fun debug(tag: String, message: String) {
            Log.d(tag, message)
        }
    }

    @JvmStatic
    fun info(tag: String, message: String) {
        Log.i(tag, message)
    }

    /** [level] is the caller's own level constant; lines are written at info level. */
    @JvmStatic
    fun info(level: Any?, tag: String, message: String) {
        Log.i(tag, message)
    }

    @JvmStatic
    fun i(tag: String, message: String) {
        Log.i(tag, message)
    }

    @JvmStatic
    fun log(tag: String, message: String) {
        Log.d(tag, message)
    }

    /**
     * tag writes a debug line, the same as log.
     */
    @JvmStatic
    fun tag(tag: String, message: String) {
        Log.d(tag, message)
    }

    /**
     * level is ignored here; the line is always a warning.
     */
    @JvmStatic
    fun warn(level: Any?, tag: String, message: String) {
        Log.w(tag, message)
    }

    @JvmStatic
    fun error(tag: String, message: String) {
        Log.e(tag, message)
    }

    /**
     * Loge writes the same error line as error.
     */
    @JvmStatic
    fun Loge(tag: String, message: String) {
        Log.e(tag, message)
    }
}
