/*
 * Shows its placement's reward ad once per start and ends the dialog from the ad's status
 * callback.
 */
package app.main.module.common.ad

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import ad.callback.AdLoader
import app.base.framework.core.dialog.BaseDialogFragment
import com.vellafen.api.biz.ad.entity.ad.AdStatus

/**
 * Plays the reward ad of the placement named by the dialog's tag; the result code is 1 once the reward is earned,
 * 0 when the ad closes or fails without it.
 */
class RewardAdDialog : BaseDialogFragment() {

    private var started = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FrameLayout(inflater.context)
    }

    override fun onReset() {
        started = false
    }

    override fun onStart() {
        super.onStart()
        // onStart runs again each time the dialog returns to the foreground, including after the
        // ad's own screen. The flag stops a second ad from starting until onReset clears it.
        if (started) return
        started = true
        // A dialog with no tag passes an empty placement name.
        AdLoader.instance.showAd(tag.orEmpty(), childFragmentManager) { status ->
            when (status) {
                AdStatus.REWARD -> finishWithResult(1)
                // Dismissing while allowing state loss keeps a late callback from failing after
                // the state has been saved. Other statuses are ignored.
                AdStatus.CLOSE, AdStatus.LOAD_END, AdStatus.ERROR -> dismissAllowingStateLoss()
                else -> {}
            }
        }
    }
}
