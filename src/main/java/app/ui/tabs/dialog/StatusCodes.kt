/*
 * Reports an integer status as a label: reportStatus takes the label from codeLabel, puts it into
 * a new field collection and dispatches that collection to EventReporter.
 */
package app.ui.tabs.dialog

import app.analytics.event.core.EventReporter
import app.proxy.startup.EventDispatcher
import app.shared.text.codec.strings.StringCodec
import support.text.StringDecoder

object StatusCodes {
    
    fun reportStatus(value: Int) {
        val label = codeLabel(value)
        val fields = EventDispatcher.newDecodedCollection(byteArrayOf(), 54, label)
        fields.put(StringDecoder.decodeString(byteArrayOf(), 225), label)
        EventDispatcher.dispatch(byteArrayOf(), 150, EventReporter, fields)
    }
    
    fun codeLabel(value: Int): String {
        // Only 2 and 4 have their own labels; every other value gets the fallback.
        return when (value) {
            2 -> StringCodec.decode(byteArrayOf(), 114)
            4 -> StringDecoder.decodeString(byteArrayOf(), 163)
            else -> StringDecoder.decodeString(byteArrayOf(), 36)
        }
    }
}
