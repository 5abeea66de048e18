/*
 * Implements EventLogger by writing each event as one text line to the logger returned by tracker.
 * logEvent writes a fixed prefix plus the event name. logEventWithParams writes the prefix, the
 * name, a separator, the params map's text and a closing ']'.
 */
package app.diagnostics.report

import app.core.lib.support.util.log.DebugLogger
import app.deeplink2.EventLogger
import app.text.codec.StringDecoder
import app.text.helpers.StringHelpers
import guard.strings.TextDecoder

class DiagnosticsReporter : EventLogger {

    // A new logger is created on every access.
    val tracker: DebugLogger.Logger
        get() = DebugLogger.create(TextDecoder.decodeString(byteArrayOf(), 31))

    override fun logEvent(eventName: String) {
        tracker.log(StringDecoder.decode(byteArrayOf(), 76) + eventName)
    }
    override fun logEventWithParams(
        eventName: String,
        params: Map<String, String>
    ) {
        // Read once so this call logs through a single logger, since each access creates a new
        // one.
        val logger = tracker
        val builder = StringBuilder()
        StringHelpers.appendDecodedAndStringThree(byteArrayOf(), 227, builder, eventName)
        logger.log(
            builder.append(StringDecoder.decode(byteArrayOf(), 88))
                .append(params)
                .append(']')
                .toString()
        )
    }
}
