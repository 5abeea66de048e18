/*
 * Wraps an action string in a payload and hands it, with Callback2, to StringHelpers, either at
 * once or through the delayed path.
 */
package app.widget.prefs

import android.content.Context
import app.base.core.di.component.holder.AppComponentHolder
import app.proxy.startup.Callback2
import app.text.helpers.StringHelpers
import support.text.StringDecoder

/**
 * Reports widget events carrying the given action.
 */
object EventNotifier {

    private fun getContext(): Context = AppComponentHolder.baseAppComponent.getContext()

    /**
     * The action goes to the collection factory and is also stored in the payload under a decoded
     * key.
     */
    fun sendEvent(action: String) {
        val payload = StringHelpers.newEmptyCollection(byteArrayOf(), 23, action)
            .apply {
                put(StringDecoder.decodeString(byteArrayOf(), 237), action)
            }
        StringHelpers.feedDecodedAndClear(byteArrayOf(), 236, Callback2, payload)
    }

    /**
     * Builds the same payload shape as sendEvent but with other decoder indices, and passes it to
     * feedDecodedAndClearTwo.
     */
    fun sendDelayedEvent(action: String) {
        val payload = StringHelpers.newEmptyCollection(byteArrayOf(), 216, action)
            .apply {
                put(StringDecoder.decodeString(byteArrayOf(), 220), action)
            }
        StringHelpers.feedDecodedAndClearTwo(byteArrayOf(), 144, Callback2, payload)
    }
}
