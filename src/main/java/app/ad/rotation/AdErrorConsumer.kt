/*
 * Handles an ad result arriving through a Sink by logging it with a prefix decoded at runtime,
 * then branching on the result's status ordinal. Some ordinals report an event with the owner's
 * params, and one of them also disables the activity's state holder.
 */
package app.ad.rotation

import androidx.fragment.app.FragmentActivity
import app.ad.session.model.AdResult
import app.codec.ByteDecoder
import app.events.Config
import app.welteren.manager.KotsStateHolder
import app.media.model2.Sink
import app.stats.EventReporter
import app.text.helpers.StringHelpers

class AdErrorConsumer<T : Any>(
    private val owner: PhraseViewModel,
    private val activity: FragmentActivity
) : Sink<Any> {
    override fun accept(p0: Any) {
        // The cast assumes every value passed in is an AdResult, so any other type throws
        // ClassCastException before anything is logged.
        val errorResult = p0 as AdResult<*>
        val logger = Config.createCompleted()
        val prefix = byteArrayOf()
        ByteDecoder.decodeInPlace(prefix, 25)
        val charset = Charsets.UTF_8
        logger.log(PhraseViewModel.logTag + " " + String(prefix, charset) + errorResult)
        // Branches keyed on the status ordinal
        when (errorResult.status.ordinal) {
            3 -> {
                val eventBytes = byteArrayOf()
                EventReporter.report(StringHelpers.decode(eventBytes, 157, eventBytes, charset), owner.params)
            }

            // Ordinal 4 reports like ordinal 3, and then disables the activity only when it
            // implements KotsStateHolder. All other activities are left unchanged.
            4 -> {
                val eventBytes = byteArrayOf()
                EventReporter.report(StringHelpers.decode(eventBytes, 248, eventBytes, charset), owner.params)
                val currentActivity = activity
                if (currentActivity is KotsStateHolder) {
                    currentActivity.setEnabled(false)
                }
            }

            else -> {}
        }
    }

}
