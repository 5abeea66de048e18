/*
 * Observes ad results on behalf of a PhraseViewModel. Each AdResult is logged with the event name,
 * some statuses also dispatch an event through EventDispatcher, and the status is then passed to
 * callback. Statuses with ordinal 3, 4 and 6 carry the view model's current extras, while ordinal
 * 7 carries those extras plus result.message under the label key added by buildParams. All other
 * statuses are only logged and forwarded.
 */
package app.ad.rotation

import app.ad.session.model.AdResult
import app.core.strings.ByteArrayDecoder
import app.events.Logger
import app.media.model2.Sink
import app.proxy.startup.EventDispatcher
import app.strings.codec.basic.StringDecoder
import app.strings.codec.charset.CharsetStringDecoder

internal class StateObserver<T>(
    private val owner: PhraseViewModel,
    private val eventName: String,
    private val callback: Sink<T?>
) : Sink<AdResult<*>> {
    override fun accept(result: AdResult<*>) {
        val bs = byteArrayOf()
        ByteArrayDecoder.decodeInPlace(bs, 194)
        Logger.getInstance().log("${PhraseViewModel.logTag} ${String(bs, Charsets.UTF_8)}$eventName${StringDecoder.decode(byteArrayOf(), 97)}$result")
        // Matching on ordinal ties these branches to the declaration order of the status enum, so
        // reordering its constants changes which branch runs.
        when (result.status.ordinal) {
            3 -> {
                val bs2 = byteArrayOf()
                EventDispatcher.dispatch(CharsetStringDecoder.decode(bs2, 169, bs2, Charsets.UTF_8), owner.currentExtras())
            }
            4 -> {
                val bs2 = byteArrayOf()
                EventDispatcher.dispatch(CharsetStringDecoder.decode(bs2, 248, bs2, Charsets.UTF_8), owner.currentExtras())
            }
            6 -> {
                val bs2 = byteArrayOf()
                EventDispatcher.dispatch(CharsetStringDecoder.decode(bs2, 176, bs2, Charsets.UTF_8), owner.currentExtras())
            }
            7 -> {
                val bs2 = byteArrayOf()
                // The message becomes the label entry in a copy of the extras.
                val pair = owner.buildParams(result.message)
                EventDispatcher.dispatch(CharsetStringDecoder.decode(bs2, 115, bs2, Charsets.UTF_8), pair)
            }
        }
        // The status, not the whole AdResult, is forwarded through an unchecked cast to T.
        @Suppress("UNCHECKED_CAST")
        callback.accept(result.status as T?)
    }
}
