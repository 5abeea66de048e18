/*
 * Sends ad log lines to the given channel's debug output, passing tag, message and throwable
 * through.
 */
package app.core.base.ad.log

import app.logging.core.LogHelper

object AdLog {
    /** Debug line on [channel]; [mask] and [marker] are the default-argument form the callers use. */
    @JvmStatic
    fun log(channel: LogHelper, tag: String, message: String, throwable: Throwable?, mask: Int, marker: Any?) {
        channel.debug(tag, message, throwable)
    }
}
