/*
 * Handles the bottom ad's load result. It logs the result and forwards its status to the
 * fragment's secondary sink, and when the status ordinal is 3 it sets the bottom container's
 * background to white.
 */
package app.ad.unlock.redpack

import app.ad.model2.AdRequest
import app.ad.session.model.AdResult
import app.ads.tabs.ColorIds
import app.events.Config
import app.media.model2.Sink
import app.util.crypt.TextDecoder

class WhiteBackgroundConsumer(private val fragment: UnlockRedPackFragment) : Sink<AdResult<AdRequest>> {
    override fun accept(value: AdResult<AdRequest>) {
        Config.createCompleted().log(TextDecoder.decodeString(byteArrayOf(), 10) + value)
        fragment.onSecondaryStatus.accept(value.status)
        if (value.status.ordinal == 3) {
            fragment.binding.bottomContainer.setBackgroundResource(ColorIds.OpenColorWhite)
        }
    }
}
