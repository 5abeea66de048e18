/*
 * Click handler that first reports CLOSE to the fragment's primary status consumer, then calls
 * finishActivity with the fragment.
 */
package app.ad.unlock.redpack

import android.view.View

import com.vellafen.api.biz.ad.entity.ad.AdStatus

internal class CloseClickAction(private val fragment: UnlockRedPackFragment) : (View) -> Unit {

    override fun invoke(v: View) {
        fragment.onPrimaryStatus.accept(AdStatus.CLOSE)
        UnlockRedPackFragment.finishActivity(fragment)
    }
}
