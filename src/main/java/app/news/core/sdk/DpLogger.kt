/*
 * Lets Java callers log through a static info that passes the tag, message and throwable to the
 * given channel; mask and marker are accepted and ignored.
 */
package app.news.core.sdk

import app.logging.core.LogHelper as LogChannel

/** Logger of the news pages, as their Java parts call it. */
object DpLogger {

    object LogHelper {
        /** Info line on [channel]; [mask] and [marker] are the default-argument form the callers use. */
        @JvmStatic
        fun info(channel: LogChannel, tag: String, message: String, throwable: Throwable?, mask: Int, marker: Any?) {
            channel.info(tag, message, throwable)
        }
    }
}
