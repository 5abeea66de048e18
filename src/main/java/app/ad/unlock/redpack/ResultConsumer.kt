/*
 * Handles the result of the top ad load. It logs the result, passes its status to the fragment's
 * primary sink and, for some statuses, closes the hosting activity.
 */
package app.ad.unlock.redpack

import app.ad.model2.AdRequest
import app.ad.session.model.AdResult
import app.events.Config
import app.media.model2.Sink
import app.util.text.StringDecoder

class ResultConsumer(private val fragment: UnlockRedPackFragment) : Sink<AdResult<AdRequest>> {
    override fun accept(value: AdResult<AdRequest>) {
        // Inline-decoded part of the log message.
        val suffix = byteArrayOf()
        var i = 6
        while (i >= 1) {
            suffix[i] = (suffix[i].toInt() xor suffix[i - 1].toInt()).toByte()
            i--
        }
        suffix[0] = (189 xor suffix[0].toInt()).toByte()
        Config.createCompleted().log(StringDecoder.decode(byteArrayOf(), 201) + String(suffix, Charsets.UTF_8) + '\u003a' + value)
        // The status is forwarded before the check below, so the sink receives every status,
        // including ones that close the screen.
        fragment.onPrimaryStatus.accept(value.status)
        when (value.status.ordinal) {
            4, 6, 7 -> {
                val activity = fragment.activity
                // The activity is null once the fragment is detached, so in that case nothing is
                // finished.
                if (activity != null) activity.finish()
            }
        }
    }
}
