/*
 * Reacts to ad result events. When a result reports a close, it looks up that placement's ad in
 * the shared AdSession2 and checks the ad's type against two decoded type strings. On a match it
 * logs the placement id and stores the current time under AdGate.TIMEOUT_KEY.
 */
package ads.gate.check

import app.ad.model2.AdRequest
import app.ad.session.model.AdResult
import app.base.core.common.storage.kv.ConfigStore
import app.events.Config
import app.media.model2.EventConsumer
import ads.loader.impl.AdSession2
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import strings.codec.StringCipher

object AdCloseHandler : EventConsumer<Any> {
    override fun accept(t: Any) {
        // The cast throws ClassCastException for any event that is not an AdResult, and value is
        // likewise assumed to be an AdRequest.
        val result = t as AdResult<*>
        if (result.status === AdStatus.CLOSE) {
            val ad = AdSession2.instance.getAd((result.value as AdRequest).placementId)
            // A missing ad leaves type null, which matches neither decoded string, so nothing is
            // logged or stored.
            val type = if (ad != null) ad.type else null
            if (type == StringCipher.decode(byteArrayOf(), 19)
                        || type == StringCipher.decode(byteArrayOf(), 123)) {
                val logger = Config.createFailed()
                // Decode the log prefix in place: each byte is chained with the one before it
                val prefixBytes = byteArrayOf()
                var index = 21
                while (index >= 1) {
                    prefixBytes[index] = (prefixBytes[index].toInt() xor prefixBytes[index - 1].toInt()).toByte()
                    index--
                }
                prefixBytes[0] = (73 xor prefixBytes[0].toInt()).toByte()
                logger.log(
                    String(prefixBytes, Charsets.UTF_8) + (result.value as AdRequest).placementId
                )
                ConfigStore.putLong(
                    AdGate.TIMEOUT_KEY,
                    System.currentTimeMillis()
                ) // Store current time
            }
        }
    }
}
