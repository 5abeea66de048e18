/*
 * Applies one status change to an ad: accept sets the matching flag, then always logs the status
 * with its result text.
 */
package app.ad.show

import app.media.model2.Sink
import com.vellafen.apiimpl.ad.entity.AdStatus

/** Hands one status change of [ad] over: marks the ad's state and logs the change through [BaseAd.logStatus]. */
class LifecycleNotifier(val status: AdStatus, val ad: BaseAd, val result: String) : Sink<Boolean> {
    override fun accept(t: Boolean) {
        when (status) {
            AdStatus.LOAD_START -> ad.isLoading.set(true)
            AdStatus.LOAD_SUCCESS -> ad.isLoaded.set(true)
            // Load end only clears isLoading: start, success, end leaves isLoaded true and
            // isLoading false.
            AdStatus.LOAD_END -> ad.isLoading.set(false)
            AdStatus.SHOW_SUCCESS -> ad.isDisplayed.set(true)
            AdStatus.CLICK -> ad.isClicked.set(true)
            AdStatus.CLOSE -> ad.isClosed.set(true)
            // Statuses without a flag still reach the log below.
            AdStatus.ERROR -> ad.isExpired.set(true)
            else -> {}
        }
        ad.logStatus(status, result)
    }
}
