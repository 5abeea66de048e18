/*
 * Gives static access to one shared logger and writes each event as its tag and message joined by
 * a space.
 */
package app.analytics

import app.base.util.common.log.debug.DebugLogger
import app.text.cipher.core.impl.StringDecoder

object AnalyticsLogger {
    @JvmField
    val logger = DebugLogger.getLogger(StringDecoder.decode(byteArrayOf(), 13))

    @JvmStatic
    fun logEvent(tag: String, message: String) {
        logger.log("$tag $message")
    }
}
