/*
 * Ad status callback that ignores every AdStatus it receives.
 */
package app.lottery.listeners

import com.vellafen.api.biz.ad.entity.ad.AdStatus

object AdStatusHandler2 : (AdStatus) -> Unit {

    override fun invoke(status: AdStatus) {
    }

}
