/*
 * Shows an ad dialog for a placement, except when AppProxy.isStartLrAllowed() is true; then the
 * callback gets CLOSE at once and no fragment is created.
 */
package app.ad.dialog

import androidx.fragment.app.FragmentManager
import app.media.model2.Sink
import app.proxy.startup.AppProxy
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import lib.text.StringCipher

object AdDialogs {
    /**
     * 展示广告弹窗
     */
    fun showAdDialog(
        placementId: String,
        fragmentManager: FragmentManager,
        isCancelable: Boolean = true,
        callback: Sink<AdStatus>
    ) {
        if (AppProxy.isStartLrAllowed()) {
            callback.accept(AdStatus.CLOSE)
            return
        }
        val args = OpenDialogAdFragment.DialogArgs(placementId, true, isCancelable, true)
        val fragment: OpenDialogAdFragment =
            OpenDialogAdFragment.create(args, OpenDialogAdFragment.ResultCallback(callback))
        // The tag ends with the placement id, so dialogs for different placements get distinct
        // fragment tags.
        fragment.show(fragmentManager, StringCipher.decode(byteArrayOf(), 118) + args.placementId)
    }
}
