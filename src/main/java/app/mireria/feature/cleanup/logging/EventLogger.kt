package app.mireria.feature.cleanup.logging

import app.core.base.framework.debug.log.DebugLogger
import support.text.StringDecoder

/**
 * Writes event logs through a shared debug logger channel.
 */
object EventLogger {

    val logger: DebugLogger.Logger =
        DebugLogger.getChannel(StringDecoder.decodeString(byteArrayOf(), 88))

    fun logEvent(event: String, payload: String) {
        logger.log("$event $payload")
    }
}
