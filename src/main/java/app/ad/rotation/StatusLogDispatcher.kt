/*
 * Logs each ad result with the view model's tag and this sink's label, then dispatches an event
 * for the statuses with ordinals 3, 4, 6 and 7, and finally forwards the status to the next sink.
 * The events for 3, 4 and 6 carry the view model's params, while the event for 7 carries params
 * built from the result's message.
 */
package app.ad.rotation

import app.ad.session.model.AdResult
import app.common.ByteDecoder
import app.events.Config
import app.media.model2.Sink
import app.proxy.startup.EventDispatcher
import app.text.helpers.StringHelpers
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import util.strings.TextDecoder
import java.nio.charset.Charset

class StatusLogDispatcher<T>(
    val controller: PhraseViewModel,
    val label: String,
    val next: Sink<AdStatus?>
) : Sink<T> {
    override fun accept(t: T) {
        t as AdResult<*>
        val logger = Config.completed()
        val bytes = byteArrayOf()
        // The array is decoded in place, so it holds the log prefix only after this call returns.
        ByteDecoder.decodeInPlace(bytes, 128)
        val charset: Charset = Charsets.UTF_8
        logger.log(
            PhraseViewModel.logTag + " " + String(bytes, charset) + label + TextDecoder.decode(byteArrayOf(), 200) + t
        )
        // Statuses are matched by their enum ordinal
        when (t.status.ordinal) {
            3 -> {
                val eventBytes = byteArrayOf()
                EventDispatcher.dispatch(StringHelpers.decode(eventBytes, 189, eventBytes, charset), controller.params)
            }

            4 -> {
                val eventBytes = byteArrayOf()
                EventDispatcher.dispatch(StringHelpers.decode(eventBytes, 19, eventBytes, charset), controller.params)
            }

            6 -> {
                val eventBytes = byteArrayOf()
                EventDispatcher.dispatch(StringHelpers.decode(eventBytes, 22, eventBytes, charset), controller.params)
            }

            7 -> {
                val eventBytes = byteArrayOf()
                EventDispatcher.dispatch(StringHelpers.decode(eventBytes, 98, eventBytes, charset), controller.buildParams(t.message))
            }

            else -> {}
        }
        // Every status is forwarded, matched or not, and always after the log line and any event,
        // so the next sink sees it last.
        next.accept(t.status)
    }
}
