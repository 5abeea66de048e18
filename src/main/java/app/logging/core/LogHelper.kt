package app.logging.core

import ads.loader.impl.AdPlacementKey
import android.util.Log
import app.files.util.AppStorageConfig
import app.text.StringDecoder

/**
 * Logging helper that forwards messages to [AppLogger], joining the two given strings with a comma.
 *
 * Subclasses should override getTag() to return the appropriate logging tag.
 */
open class LogHelper {
    /**
     * Tag string available to subclasses.
     */
    @JvmField
    var tag: String = StringDecoder.decode(byteArrayOf(), 12)

    /**
     * Gets the logging tag for this instance.
     * Subclasses must override this; the base implementation throws.
     *
     * @return The tag string to use for log messages
     */
    open fun getTag(): String {
        throw NullPointerException()
    }

    fun debug(tag: String, message: String, throwable: Throwable? = null) {
        AppLogger.getInstance().log(Log.DEBUG, getTag(), tag + "," + message, null)
    }

    fun error(tag: String, message: String, throwable: Throwable? = null) {
        AppLogger.getInstance().log(Log.ERROR, getTag(), tag + "," + message, null)
    }

    fun warn(tag: String, message: String, throwable: Throwable? = null) {
        AppLogger.getInstance().log(Log.WARN, getTag(), tag + "," + message, null)
    }

    fun info(tag: String, message: String, throwable: Throwable? = null) {
        AppLogger.getInstance().log(Log.INFO, getTag(), tag + "," + message, null)
    }

    companion object {
        /** Writes [message] at error level through [logger]. */
        @JvmStatic
        fun error(logger: LogHelper, tag: String, message: String) = logger.error(tag, message)

        /** Writes [message] at info level through [logger]. */
        @JvmStatic
        fun info(logger: LogHelper, tag: String, message: String) = logger.info(tag, message)

        /** The default-argument form of [info] as Java callers make it; [mask] and [marker] carry no value. */
        @JvmStatic
        fun info(logger: LogHelper, tag: String, message: String, throwable: Throwable?, mask: Int, marker: Any?) =
            logger.info(tag, message, throwable)
    }
}
