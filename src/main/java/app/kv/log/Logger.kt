/*
 * Wraps one debug logger, created once with the object, and writes each tag and message joined by
 * a space at info level.
 */
package app.kv.log

import app.sdk.applog.AppLog2
import app.text.StringDecoder

internal object Logger {
    private val logger: AppLog2.DebugLogger = AppLog2.create(StringDecoder.decode(byteArrayOf(), 145))

    fun log(tag: String, message: String) {
        logger.info(tag + " " + message)
    }
}
