/*
 * Posts each ad result to the model's adLoadState as a StateEvent that carries the status ordinal,
 * the message, and true only for LOAD_SUCCESS; postValue lets results arrive from any thread.
 */
package app.biz.main.popup.scene.ui

import app.ad.model2.AdRequest
import app.ad.session.model.AdResult
import app.base.ad.state.StateEvent
import app.media.model2.Sink
import com.vellafen.api.biz.ad.entity.ad.AdStatus

/** Keeps the load state of the preloaded ad [adId] in [model]: its data says whether it loaded. */
class PreloadListener(private val model: PopupScenesViewModel, val adId: String) : Sink<AdResult<AdRequest>> {

    override fun accept(result: AdResult<AdRequest>) {
        val loaded = result.status == AdStatus.LOAD_SUCCESS
        model.adLoadState.postValue(StateEvent(result.status.ordinal, result.message, loaded))
    }
}
