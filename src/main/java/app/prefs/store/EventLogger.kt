/*
 * A singleton that forwards records to Callback2. A record is either a bare event, or a key and
 * value placed in a map under two decoded keys and passed on through StringHelpers.
 */
package app.prefs.store

import android.content.Context
import app.core.di.AppComponentHolder
import app.proxy.startup.Callback2
import app.text.codec.StringHelpersDecoder
import app.text.helpers.StringHelpers
import support.strings.StringDecoder

object EventLogger {
    /**
     * Returns the object itself, so EventLogger.shared and EventLogger are the same instance.
     */
    val shared: EventLogger get() = this

    /**
     * Looked up from AppComponentHolder on every access rather than stored.
     */
    private val context: Context
        get() = AppComponentHolder.baseAppComponent.getContext()

    fun reportEvent() {
        Callback2.event(StringDecoder.decodeString(byteArrayOf(), 62))
    }

    fun saveKeyValue(key: String, value: String) {
        val data = StringHelpers.newEmptyCollection(
            byteArrayOf(),
            0,
            value
        )
        data.put(StringHelpersDecoder.decode(byteArrayOf(), 43), key)
        data.put(StringDecoder.decodeString(byteArrayOf(), 49), value)
        StringHelpers.feedDecodedAndClear(
            byteArrayOf(),
            187,
            Callback2,
            data
        )
    }

    /**
     * Follows the same steps as saveKeyValue, but builds the map with newDecodedCollection and
     * uses different decode keys.
     */
    fun saveKeyValueDelayed(key: String, value: String) {
        val data = StringHelpers.newDecodedCollection(
            byteArrayOf(),
            218,
            value
        )
        data.put(StringHelpersDecoder.decode(byteArrayOf(), 183), key)
        data.put(StringDecoder.decodeString(byteArrayOf(), 207), value)
        StringHelpers.feedDecodedAndClear(
            byteArrayOf(),
            102,
            Callback2,
            data
        )
    }
}
