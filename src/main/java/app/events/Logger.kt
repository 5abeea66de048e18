/*
 * The four no-argument accessors are aliases for the logger under the fixed tag, while the
 * tag-taking calls fetch a logger by tag on each call. debug and logDebug do the same thing, and
 * logEvent only writes at info level to the fixed tag.
 */
package app.events

import app.log.DebugLogger

/** Tag-first logging of the event flow, over [DebugLogger]. */
object Logger {
    private const val TAG = "Logger"

    @JvmStatic
    fun getInstance(): DebugLogger.Logger = DebugLogger.getLogger(TAG)

    @JvmStatic
    fun getLogger(): DebugLogger.Logger = DebugLogger.getLogger(TAG)

    @JvmStatic
    fun createHandle(): DebugLogger.Logger = DebugLogger.getLogger(TAG)

    @JvmStatic
    fun printer(): DebugLogger.Logger = DebugLogger.getLogger(TAG)

    @JvmStatic
    fun tag(tag: String): DebugLogger.Logger = DebugLogger.getLogger(tag)

    @JvmStatic
    fun log(tag: String, message: String) = DebugLogger.getLogger(tag).log(message)

    /**
     * The throwable comes first here, unlike DebugLogger.error, which takes the message first.
     */
    @JvmStatic
    fun log(error: Throwable, message: String) = DebugLogger.getLogger(TAG).error(message, error)

    @JvmStatic
    fun logInfo(tag: String, message: String) = DebugLogger.getLogger(tag).info(message)

    @JvmStatic
    fun debug(tag: String, message: String) = DebugLogger.getLogger(tag).debug(message)

    @JvmStatic
    fun logDebug(tag: String, message: String) = DebugLogger.getLogger(tag).debug(message)

    @JvmStatic
    fun logEvent(message: String) = DebugLogger.getLogger(TAG).info(message)
}
