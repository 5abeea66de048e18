/*
 * Reacts to ad status changes for its owner: ERROR shows the get_award_err string as a toast
 * through the owner's fragment, CLOSE calls AdMode.dispatchAdEvent, and other statuses do nothing.
 */
package app.phrase.viewmodel

import app.ui.common.AdMode
import app.ui.common.ToastHelper
import com.mc.cpyr.module_phrase.R
import com.vellafen.api.biz.ad.entity.ad.AdStatus

class AdStatusHandler(val owner: InterstitialAdObserver<*>) : Function1<AdStatus, Unit> {
    override fun invoke(it: AdStatus) {
        // 根据广告状态处理
        when (it) {
            AdStatus.ERROR -> {
                val string = owner.fragment.getString(R.string.get_award_err)
                ToastHelper.show(string)
            }
            AdStatus.CLOSE -> {
                AdMode.dispatchAdEvent()
            }
            else -> {
            }
        }
    }
}
