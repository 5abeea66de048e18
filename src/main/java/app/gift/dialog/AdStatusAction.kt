/*
 * Casts an untyped callback argument to AdStatus and, depending on its enum ordinal, sends one or
 * two tracking events through EventDispatcher; other ordinals do nothing.
 */
package app.gift.dialog

import app.proxy.startup.EventDispatcher
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import text.decode.StringDecoder

class AdStatusAction(val target : GiftBigDialog) : Function1<Any?, Unit> {
    override fun invoke(p1 : Any?) {
        // The cast throws ClassCastException for any argument that is not an AdStatus, null
        // included.
        val status = p1 as AdStatus
        // Branches on the ordinal of AdStatus
        when (status.ordinal) {
            3 -> {
                EventDispatcher.trackEvent(StringDecoder.decodeString(byteArrayOf(), 20))
                EventDispatcher.trackEvent(StringDecoder.decodeString(byteArrayOf(), 145))
            }
            4 -> {
                EventDispatcher.trackEvent(StringDecoder.decodeString(byteArrayOf(), 33))
            }
            else -> { }
        }
    }
}
