/*
 * Sends tagged messages to one shared logger, joining tag and message with a space. The methods d
 * and e are aliases for debug and logError.
 */
package app.crashlog

import app.lifecycle2.logging.AppLog2
import app.text.StringDecoder

object LogUtil {
    /**
     * This logger is created once, when the object is first used.
     */
    private val logger = AppLog2.DebugLogger.create(StringDecoder.decode(byteArrayOf(), 124))

    fun logInfo(tag: String, message: String) {
        logger.info("$tag $message")
    }

    fun debug(tag: String, message: String) {
        logger.debug("$tag $message")
    }

    fun d(tag: String, message: String) = debug(tag, message)

    fun e(tag: String, message: String) = logError(tag, message)

    fun logError(tag: String, message: String) {
        logger.error("$tag $message")
    }
}
