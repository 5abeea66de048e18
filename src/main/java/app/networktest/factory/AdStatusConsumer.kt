/*
 * Logs each ad status it receives along with its tag, then acts on a few status ordinals. For
 * ordinals 3, 4 and 6 it reads the scene URL from the store, puts it in a map under a decoded key
 * and hands the map to Callback2 through StringHelpers. Ordinals 6 and 7 also pass true to the
 * continuation consumer. A null status, or any other ordinal, is only logged.
 */
package app.networktest.factory

import app.media.model2.Consumer
import app.permission.ui.ShellLogger
import app.proxy.startup.Callback2
import app.text.codec.StringHelpersDecoder
import app.text.helpers.StringHelpers
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import support.strings.StringDecoder

class AdStatusConsumer<T>(
    private val store: ImageFilterGroup,
    private val tag: String,
    private val continuation: Consumer<Boolean>
) : Consumer<T> {
    override fun accept(value: T) {
        // The cast allows null, so a null value is logged and then ignored; a value that is not an
        // AdStatus throws ClassCastException here.
        val adStatus = value as AdStatus?
        val logTag = StringDecoder.decodeString(byteArrayOf(), 9)
        // Inline-encoded message prefix, decoded in place by chained XOR
        val prefix = byteArrayOf()
        for (i in 5 downTo 1) {
            prefix[i] = (prefix[i].toInt() xor prefix[i - 1].toInt()).toByte()
        }
        prefix[0] = (55 xor prefix[0].toInt()).toByte()
        ShellLogger.logError(
            logTag,
            "${String(prefix, Charsets.UTF_8)}${StringDecoder.decodeString(byteArrayOf(), 100)}$tag${StringHelpersDecoder.decode(byteArrayOf(), 94)}$adStatus"
        )
        if (adStatus != null) {
            // Branches on the enum's position rather than its name, so reordering the AdStatus
            // constants changes which branch runs.
            when (adStatus.ordinal) {
                3 -> {
                    // Each branch reads the URL from store.sceneInfo at the moment the status
                    // arrives.
                    val url = store.sceneInfo.url
                    val m = StringHelpers.newEmptyCollection(
                        byteArrayOf(),
                        187,
                        url
                    )
                    m.put(StringHelpersDecoder.decode(byteArrayOf(), 54), url)
                    StringHelpers.feedDecodedAndClearTwo(
                        byteArrayOf(),
                        208,
                        Callback2,
                        m
                    )
                }

                4 -> {
                    val url = store.sceneInfo.url
                    val n = StringHelpers.newDecodedCollection(
                        byteArrayOf(),
                        197,
                        url
                    )
                    n.put(StringHelpersDecoder.decode(byteArrayOf(), 41), url)
                    StringHelpers.feedDecodedAndClearTwo(
                        byteArrayOf(),
                        1,
                        Callback2,
                        n
                    )
                }

                6 -> {
                    val url = store.sceneInfo.url
                    val v = StringHelpers.newEmptyCollection(
                        byteArrayOf(),
                        249,
                        url
                    )
                    v.put(StringDecoder.decodeString(byteArrayOf(), 122), url)
                    StringHelpers.feedDecodedAndClear(
                        byteArrayOf(),
                        65,
                        Callback2,
                        v
                    )
                    // Only ordinals 6 and 7 signal completion; 3 and 4 report to Callback2 without
                    // calling the continuation.
                    continuation.accept(true)
                }

                7 -> {
                    continuation.accept(true)
                }
            }
        }
    }
}
