package app.biz.main.popup.scene.ui

import app.biz.main.popup.log.PopupLog
import app.media.model2.Sink
import app.step.common.base.flow.helper.StepRunner
import com.tz.gg.zz.popup.ui.PopupScenesFragment
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import kotlin.coroutines.Continuation

/** Ends the popup page's ad step once its full-screen ad is closed or failed. */
class PrimaryAdStatusConsumer(val fragment: PopupScenesFragment, continuation: Continuation<Boolean>) : Sink<AdStatus> {
    private val step = StepRunner.StepContinuation(continuation)

    override fun accept(status: AdStatus?) {
        PopupLog.ad().print(PopupScenesViewModel.TAG + ' ' + status)
        if (status == AdStatus.CLOSE || status == AdStatus.ERROR) {
            step.resume(true)
        }
    }
}

typealias SecondaryAdStatusConsumer = PrimaryAdStatusConsumer
