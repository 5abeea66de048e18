package app.ads.dispatch

import app.media.model2.Sink
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import app.proxy.startup.EventTracker
import support.strings.StringDecoder

class AdStatusCallback<T>(val action: () -> Unit) : Sink<T> {
    override fun accept(t: T) {
        // Matches on AdStatus ordinals: 6 and 7 run the action, 3 is tracked
        when ((t as AdStatus?)?.ordinal) {
            6 -> action()
            7 -> action()
            3 -> EventTracker.onEvent(StringDecoder.decodeString(byteArrayOf(), 65))
        }
    }
}
