/*
 * Two sinks for the popup page's native ad: one logs each request, the other the status of each
 * result, both tagged with the view model's TAG on the PopupAd logger. Neither changes any state.
 */
package app.biz.main.popup.scene.ui

import android.app.Activity
import app.ad.model2.AdRequest
import app.ad.session.model.AdResult
import app.biz.main.popup.log.PopupLog
import app.media.model2.Sink

/** Logs the request of the popup page's native ad. */
class NativeAdStatusCallback(val model: PopupScenesViewModel) : Sink<AdRequest> {
    override fun accept(request: AdRequest) {
        PopupLog.ad().print(PopupScenesViewModel.TAG + ' ' + request)
    }
}

/** Logs the results of the popup page's native ad. */
class NativeAdLoadCallback(val model: PopupScenesViewModel, val activity: Activity) : Sink<AdResult<AdRequest>> {
    override fun accept(result: AdResult<AdRequest>) {
        PopupLog.ad().print(PopupScenesViewModel.TAG + ' ' + result.status)
    }
}
