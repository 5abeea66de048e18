/*
 * Sends debug messages to DebugLogger, either to its default logger or to one fetched per tag.
 */
package app.util

import app.log.DebugLogger

object LogUtils {
    val logger: DebugLogger.Logger
        get() = DebugLogger.getLogger()

    fun logPair(tag: String, message: String) {
        DebugLogger.getLogger(tag).debug(message)
    }
}
