/*
 * Click handler that logs two tracking events and then opens an ad dialog on the activity's
 * fragment manager, with a status listener as its callback.
 */
package app.changebg.edit.action

import android.view.View
import app.ad.dialog.AdDialogs
import app.core.text.codec.StringDecoder
import app.proxy.startup.EventDispatcher
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import kr.galberia.BackgroundEditActivity
import lib.text.TextDecoder

class ShowFragmentLambda(val activity: BackgroundEditActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        EventDispatcher.EventTracker.logEvent(StringDecoder.decode(byteArrayOf(), 153))
        EventDispatcher.EventTracker.logEvent(StringDecoder.decode(byteArrayOf(), 177))
        // The status listener is built from nested wrappers, and the innermost one receives this
        // handler.
        AdDialogs.showAdDialog(
            placementId = TextDecoder.decode(byteArrayOf(), 240),
            fragmentManager = activity.supportFragmentManager,
            callback = AdStatusListener<AdStatus>(ScopeLauncherLambda(AcceptLambda(this)))
        )
    }
}
