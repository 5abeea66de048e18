/*
 * Click handler for the lottery dialog's double button. It logs an event, disables the button and
 * shows an ad. The ad's status callback refreshes the ad mode, closes the dialog with result -1,
 * or shows an error toast anchored to the button, and ignores other statuses.
 */
package app.gift.dialog

import android.view.View
import app.core.text.StringCodec
import app.gift.Strings
import ad.callback.AdLoader
import app.ui.common.AdMode
import app.ui.common.ToastHelper
import app.proxy.startup.EventTracker

class LazyFactory(private val fragment: LotteryStateHolder) : View.OnClickListener {

    override fun onClick(v: View?) {
        EventTracker.logEvent(StringCodec.decode(byteArrayOf(), 204))
        // The button is disabled before the ad shows, so repeated taps cannot request several ads;
        // no branch here enables it again.
        fragment.binding.doubleButton.isEnabled = false
        AdLoader.instance
            .showAd(StringCodec.decode(byteArrayOf(), 241), fragment.childFragmentManager) {
                // Branches on AdStatus ordinals
                when (it.ordinal) {
                    3 -> {
                        AdMode.refresh()
                    }
                    6 -> {
                        fragment.setResultCode(-1)
                        fragment.dismissAllowingStateLoss()
                    }
                    7 -> {
                        ToastHelper.show(fragment.getString(Strings.get_award_err), fragment.binding.doubleButton)
                    }
                    else -> {
                    }
                }
            }
    }
}
