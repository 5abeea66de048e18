/*
 * Handles a tap on a gallery item by logging the position, recording an event and opening an ad
 * dialog. Only when that dialog reports the expected status does the choice proceed: either a
 * routed screen gets the fragment's selection settings and the activity finishes, or the item's
 * label goes to the shared edit view model and the dialog closes.
 */
package app.gallery.dialog.handlers

import android.os.Environment
import android.view.View
import app.ad.dialog.AdDialogs
import app.core.text.codec.impl.StringDecoder
import app.background.edit.ChangeBgEditViewModel
import app.download.cache.LogUtils
import app.proxy.startup.EventDispatcher
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.mc.cpyr.molule_change_background.view.dialog.GalleryDialogFragment
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import shared.strings.TextDecoder

class GalleryItemClickListener(
    private val fragment: GalleryDialogFragment
) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        LogUtils.logger.log(TextDecoder.decode(byteArrayOf(), 18) + i)
        LogUtils.logger.log(TextDecoder.decode(byteArrayOf(), 246) + Environment.getExternalStorageDirectory().getAbsolutePath())

        EventDispatcher.EventTracker.logEvent(TextDecoder.decode(byteArrayOf(), 31))

        // The label is read before the ad opens; a null label becomes empty, while a missing image
        // list or an out-of-range index throws.
        val label = fragment.fragmentViewModel.images.value!![i].label ?: ""

        AdDialogs.showAdDialog(
            TextDecoder.decode(byteArrayOf(), 233),
            fragment.childFragmentManager
        ) { o ->
            val status = o as AdStatus?
            // only the AdStatus constant at ordinal 6 continues
            if (status != null && status.ordinal == 6) {
                // With no return tag, the choice starts a new route; otherwise it is handed back
                // through the activity view model.
                if (fragment.returnTag.isNullOrEmpty()) {
                    // The ad callback runs later, so the activity may already be finishing, and
                    // navigation is then skipped.
                    if (fragment.requireActivity().isFinishing()) return@showAdDialog
                    ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), 124))
                        .withInt(StringDecoder.decode(byteArrayOf(), 191), fragment.selectedIndex)
                        .withInt(TextDecoder.decode(byteArrayOf(), 188), fragment.maxCount)
                        .withString(TextDecoder.decode(byteArrayOf(), 124), fragment.sourceKey)
                        .withString(StringDecoder.decode(byteArrayOf(), 192), fragment.sourceName)
                        .withString(TextDecoder.decode(byteArrayOf(), 125), label)
                        .navigation()
                    fragment.requireActivity().finish()
                } else {
                    (fragment.activityViewModel as ChangeBgEditViewModel).errorText.setValue(label)
                    // dismissAllowingStateLoss lets the dialog close even if the callback arrives
                    // after state was saved.
                    fragment.dismissAllowingStateLoss()
                }
            }
        }
    }
}
