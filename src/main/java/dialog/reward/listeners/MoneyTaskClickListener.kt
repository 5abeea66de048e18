/*
 * Handles a click in the money-task dialog by logging a tracker event, then asking AdLoader to
 * show an ad in the dialog's child fragment manager. It reacts to the AdStatus the ad reports:
 * ordinal 3 logs and hands SourceEventHandler to AdMode, ordinal 6 closes the dialog with result
 * -2, and ordinal 7 shows an error toast. Any other status is ignored.
 */
package dialog.reward.listeners

import android.view.View
import ad.callback.AdLoader
import app.gift.R
import app.gift.binding.MoneyTaskBinding
import app.proxy.startup.EventDispatcher
import app.text.StringDecoder
import app.text.codec.StringCodec
import app.ui.common.AdMode
import app.ui.common.ToastHelper
import com.mc.cpyr.lib_common.dialog.vest.MoneyTaskDialog
import com.vellafen.api.biz.ad.entity.ad.AdStatus

internal class MoneyTaskClickListener(private val dialog: MoneyTaskDialog) : View.OnClickListener {
    override fun onClick(view: View) {
        EventDispatcher.tracker.logEvent(StringDecoder.decode(byteArrayOf(), 112))
        AdLoader.instance.showAd(StringCodec.decode(byteArrayOf(), 103), dialog.childFragmentManager) { status: AdStatus ->
            // The ad status is matched by its position in the enum.
            when (status.ordinal) {
                3 -> {
                    EventDispatcher.tracker.logEvent(StringCodec.decode(byteArrayOf(), 6))
                    // SourceEventHandler logs an event only for sources whose ordinal is 1 or 6.
                    AdMode.withSource(SourceEventHandler)
                }
                6 -> {
                    // The result is stored before dismissal so it is already set when the dialog
                    // closes.
                    dialog.setResult(-2)
                    dialog.dismissAllowingStateLoss()
                }
                7 -> {
                    val message = dialog.getString(R.string.get_award_err)
                    ToastHelper.show(message, (dialog.binding as MoneyTaskBinding).toastContainer)
                }
            }
        }
    }
}
