/*
 * Logs every status it accepts, null included, as a prefixed message. It records a tracking event
 * only for the status with ordinal 3.
 */
package app.ads.dispatch

import com.app.ads.home.log.Logger
import app.media.model2.Sink
import com.base.text.codec.internal.TextDecoder
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import app.proxy.startup.EventTracker
import support.strings.StringDecoder

object AdStatusLogger : Sink<AdStatus> {
    override fun accept(t: AdStatus?) {
        Logger.log((StringDecoder.decodeString(byteArrayOf(), 164)), (TextDecoder.decode(byteArrayOf(), 92)) + t)
        // Only the status with ordinal 3 is tracked
        if (t != null && t.ordinal == 3)
            EventTracker.onEvent((TextDecoder.decode(byteArrayOf(), 201)))
    }
}
