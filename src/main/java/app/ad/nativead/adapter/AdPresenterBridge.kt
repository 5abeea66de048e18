/*
 * Forwards the status of each ad result from the loader to the owning adapter's status callback.
 */
package app.ad.nativead.adapter

import app.media.model2.Sink
import app.ad.session.model.AdResult
import app.ad.model2.AdRequest
import com.vellafen.api.biz.ad.entity.ad.AdSource

class AdPresenterBridge<Key>(private val owner: NativeAdAdapter)
    : Sink<Key> {
    override fun accept(it: Key) {
        // Key must be an AdResult holding an AdRequest, otherwise these casts throw.
        val result = it as AdResult<*>
        val source: AdSource = (result.value as AdRequest).source
        owner.statusCallback.accept(result.status)
    }
}
