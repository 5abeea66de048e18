/*
 * Forwards only the status of each full-screen ad result to the given status sink and drops the
 * rest; the secondary ad uses this same class under another name.
 */
package app.biz.main.popup.scene.ui

import app.ad.model2.AdRequest
import app.ad.session.model.AdResult
import app.media.model2.Sink
import com.vellafen.api.biz.ad.entity.ad.AdStatus

/** Hands the statuses of the full-screen ad [adId] on to [statusConsumer]. */
class PrimaryAdActivityCallback(
    val model: PopupScenesViewModel,
    val adId: String,
    private val statusConsumer: Sink<AdStatus>
) : Sink<AdResult<AdRequest>> {

    override fun accept(result: AdResult<AdRequest>) {
        statusConsumer.accept(result.status)
    }
}

typealias SecondaryAdActivityCallback = PrimaryAdActivityCallback
