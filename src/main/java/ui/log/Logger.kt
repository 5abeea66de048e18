/*
 * Forwards tagged messages to one DebugLogger created when the object is first used; each method
 * joins the tag and message with a space and logs the result at a fixed level.
 */
package ui.log

import lib.logging.DebugLogger
import util.text.StringDecoder

object Logger {

    private val logger: DebugLogger.Logger = DebugLogger.create(StringDecoder.decodeString(byteArrayOf(), 182))

    @JvmStatic
    fun log(tag: String, message: String) {
        logger.debug("$tag $message")
    }

    @JvmStatic
    fun debug(tag: String, message: String) {
        logger.debug("$tag $message")
    }

    @JvmStatic
    fun error(tag: String, message: String) {
        logger.warn("$tag $message")
    }

    @JvmStatic
    fun warning(tag: String, message: String) {
        logger.error("$tag $message")
    }

    @JvmStatic
    fun warn(tag: String, message: String) {
        logger.warn("$tag $message")
    }
}
