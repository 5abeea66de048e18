/*
 * Reports a tracking event: trackEvent builds a parameter object through SharedCalls seeded with
 * extra3, stores the five arguments under keys produced by decoder calls, and passes the object
 * with EventReporter to SharedCalls.dispatchEvent.
 */
package app.settings3

import android.content.Context
import app.core.base.common.EventReporter
import app.platform.base.core.di.holder.AppComponents
import app.util.calls.shared.impl.SharedCalls
import app.util.text.codec.impl.StringDecoder
import support.text.TextDecoder

object EventTracker {

    /**
     * Looked up from AppComponents on every access rather than cached, so it always reflects the
     * current base app component.
     */
    private val context: Context
        get() = AppComponents.baseAppComponent.appContext()

    fun trackEvent(
        eventType: String,
        position: String,
        extra1: String,
        extra2: String,
        extra3: String
    ) {
        val eventData = SharedCalls.createParams(byteArrayOf(), 216, extra3)

        // 存入各个字段
        eventData.put(TextDecoder.decode(byteArrayOf(), 71), eventType)

        eventData.put(StringDecoder.decode(byteArrayOf(), 38), position)

        eventData.put(StringDecoder.decode(byteArrayOf(), 44), extra1)

        eventData.put(StringDecoder.decode(byteArrayOf(), 193), extra2)

        eventData.put(StringDecoder.decode(byteArrayOf(), 115), extra3)

        val reporter = EventReporter
        SharedCalls.dispatchEvent(byteArrayOf(), 148, reporter, eventData)
    }
}
