/*
 * Shows an embedded banner ad inside a given parent layout and reacts to its results. show finds
 * an activity from the layout's context, pads the layout for inner embeds, then asks the AdLoader
 * singleton to load a banner into a container built from that layout. Results go to CloseOnResult,
 * which logs and tracks some statuses and closes the caller's Closeable on others.
 */
package embed.web.intercept

import android.view.ViewGroup
import app.media.model2.Sink
import ads.loader.impl.AdLoader
import app.ad.sdk.core.session.container.ContainerFactory
import app.ad.session.model.AdResult
import app.base.ui.util.android.ext.toActivity
import app.kit.core.common.ui.size.DialogWindowSize
import app.events.Config
import app.proxy.startup.EventTracker
import app.text.codec.guard.runtime.TextDecoder
import com.vig.ads.embed.EmbedAdDisplayAdapter
import java.io.Closeable
import support.strings.StringDecoder

internal class EmbedAdDisplayer: EmbedAdDisplayAdapter.Displayer {
    override fun show(
        adShowParentLayout: ViewGroup,
        closeListener: Closeable?,
        embedAdType: EmbedAdDisplayAdapter.EmbedAdType,
    ) {
        // Without an activity nothing is loaded: the context's class name (or null) is appended to
        // an error log line and show returns early.
        adShowParentLayout.context.toActivity() ?: run {
            Config.createHandle().error(TextDecoder.decode(byteArrayOf(), 229) + adShowParentLayout.context?.javaClass?.name)
            return
        }
        // Only inner embeds get horizontal padding from DialogWindowSize.inset(); top and bottom
        // stay zero, and bottom boxes keep the padding they already have.
        if (embedAdType == EmbedAdDisplayAdapter.EmbedAdType.INNER_EMBED) {
            adShowParentLayout.setPadding(
                DialogWindowSize.inset(),
                0,
                DialogWindowSize.inset(),
                0,
            )
        }
        // decode the inline-encoded string
        val bytes = byteArrayOf()
        var index = 8
        while (index >= 1) {
            val previous = index - 1
            bytes[index] = (bytes[index].toInt() xor bytes[previous].toInt()).toByte()
            index = previous
        }
        bytes[0] = (21 xor bytes[0].toInt()).toByte()
        // The closeListener is passed into the callback so the embed can be closed from the ad
        // results rather than from this method.
        AdLoader.getInstance().loadBannerAd(
            String(bytes, Charsets.UTF_8),
            ContainerFactory.create(adShowParentLayout),
            callback = CloseOnResult<Any>(closeListener),
        )
    }

    /**
     * 广告状态更新回调
     */
    internal class CloseOnResult<T>(private val closeable: Closeable?) : Sink<Any> {
        /**
         * Assumes every result is an AdResult, since the cast throws otherwise, and branches only
         * on the status ordinal: 3 logs an error and then tracks an event, 4 only tracks an event,
         * 6 and 7 close the Closeable if one was given, and any other status is ignored.
         */
        override fun accept(o: Any) {
            when ((o as AdResult<*>).status.ordinal) {
                3 -> {
                    Config.createHandle().error(StringDecoder.decode(byteArrayOf(), 102))
                    // decode the inline-encoded string
                    val bytes = byteArrayOf()
                    var index = 16
                    while (index >= 1) {
                        val previous = index - 1
                        bytes[index] = (bytes[index].toInt() xor bytes[previous].toInt()).toByte()
                        index = previous
                    }
                    bytes[0] = (bytes[0].toInt() xor 202).toByte()
                    EventTracker.track(String(bytes, Charsets.UTF_8))
                }
                4 -> {
                    // decode the inline-encoded string
                    val bytes = byteArrayOf()
                    var index = 17
                    while (index >= 1) {
                        val previous = index - 1
                        bytes[index] = (bytes[index].toInt() xor bytes[previous].toInt()).toByte()
                        index = previous
                    }
                    bytes[0] = (bytes[0].toInt() xor 141).toByte()
                    EventTracker.track(String(bytes, Charsets.UTF_8))
                }
                6, 7 -> closeable?.close()
            }
        }

    }
}
