/*
 * Loads and shows ads for a named location through one shared instance whose constructor is
 * private. Inline loading wraps the container with ContainerFactory, hands the request to the
 * loader in ads.loader.impl, and passes only each result's status on to the caller through
 * StatusAdapter. showAd reads AppProxy.isStartLrAllowed once. If it is true, it reports a show and
 * a close at once. If not, it opens OpenDialogAdFragment with an AdStatusListener, which turns
 * each dialog event into an AdStatus for the caller.
 */
package ad.callback

import android.view.ViewGroup
import app.common.base.util.log.core.AppLog2
import app.proxy.startup.EventTracker
import app.proxy.startup.AppProxy
import ads.loader.impl.AdSession2
import app.ad.sdk.core.session.container.ContainerFactory
import app.ad.session.model.AdResult
import app.ad.model2.AdRequest
import app.ad.sdk.core.session.view.ViewFactory
import app.media.model2.Sink as ResultConsumer
import app.ad.dialog.OpenDialogAdFragment.DialogArgs
import app.ad.dialog.OpenDialogAdFragment
import app.security.text.codec.StringDecoder
import base.ad.view.DefaultViewFactory
import base.codec.TextDecoder
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.adsdk.api.config.AdOptions
import com.vellafen.api.biz.ad.entity.ad.AdStatus

class AdLoader {
    companion object {

        val instance = AdLoader()

        /**
         * Lives on the companion, so the whole process shares one counter.
         */
        var loadCount = 0

        /** Loads the ad of [location] into [container] while [owner] lives. */
        fun load(location: String, container: ViewGroup, owner: LifecycleOwner, options: AdOptions, type: Int) {
            // Uses the default view factory and a callback that does nothing, so callers of this
            // entry point get no status updates.
            instance.loadAd(location, container, owner) { }
        }

    }


    private constructor()

    /**
     * Maps each event to one status after writing a debug log line: start to NORMAL, failure to
     * LOAD_END, show to REWARD, click to CLICK, close to CLOSE, success to LOAD_SUCCESS and error
     * to ERROR.
     */
    private class AdStatusListener(
        private val callback: (AdStatus) -> Unit
    ) : AdManagerHolder() {
        override fun onLoadStart() {
            AppLog2.create(TextDecoder.decode(byteArrayOf(), 241)).debug(StringDecoder.decode(byteArrayOf(), 63))
            callback.invoke(AdStatus.NORMAL)
        }

        override fun onLoadFailed() {
            AppLog2.create(TextDecoder.decode(byteArrayOf(), 241)).debug(StringDecoder.decode(byteArrayOf(), 77))
            callback.invoke(AdStatus.LOAD_END)
        }

        override fun onShow() {
            AppLog2.create(TextDecoder.decode(byteArrayOf(), 241)).debug(TextDecoder.decode(byteArrayOf(), 181))
            callback.invoke(AdStatus.REWARD)
        }

        override fun onClick() {
            AppLog2.create(TextDecoder.decode(byteArrayOf(), 241)).debug(StringDecoder.decode(byteArrayOf(), 87))
            callback.invoke(AdStatus.CLICK)
        }

        override fun onClose() {
            AppLog2.create(TextDecoder.decode(byteArrayOf(), 241)).debug(StringDecoder.decode(byteArrayOf(), 186))
            callback.invoke(AdStatus.CLOSE)
        }

        override fun onLoadSuccess() {
            AppLog2.create(TextDecoder.decode(byteArrayOf(), 241)).debug(TextDecoder.decode(byteArrayOf(), 252))
            callback.invoke(AdStatus.LOAD_SUCCESS)
        }

        // The error text is added to the log message; a null error still reports ERROR.
        override fun onError(error: String?) {
            AppLog2.create(TextDecoder.decode(byteArrayOf(), 241)).debug(StringDecoder.decode(byteArrayOf(), 87) + error)
            callback.invoke(AdStatus.ERROR)
        }

    }

    /**
     * Passes on only the status of each result and drops the rest of it.
     */
    private class StatusAdapter(
        private val callback: (AdStatus) -> Unit
    ) : ResultConsumer<AdResult<AdRequest>> {

        override fun accept(result: AdResult<AdRequest>) {
            callback.invoke(result.status)
        }
    }

    /**
     * Each call without an explicit factory builds a new DefaultViewFactory.
     */
    fun loadAd(
        location: String,
        container: ViewGroup,
        owner: LifecycleOwner,
        factory: ViewFactory = DefaultViewFactory(),
        callback: (AdStatus) -> Unit
    ) {
        ads.loader.impl.AdLoader.instance.loadAdInternal(
            location,
            ContainerFactory.create(container),
            owner,
            factory,
            callback = StatusAdapter(callback)
        )
    }

    /** Loads the ad into [container] and hands back the shown ad view's size. */
    fun loadAd(
        location: String,
        container: ViewGroup,
        owner: LifecycleOwner,
        onSize: (Int, Int) -> Unit
    ) {
        // Only SHOW_SUCCESS and LOAD_SUCCESS report a size, so onSize can run twice if both
        // statuses arrive.
        loadAd(location, container, owner) {
            if (it == AdStatus.SHOW_SUCCESS || it == AdStatus.LOAD_SUCCESS) {
                // The first child is taken as the ad view; an empty container reports its own
                // size, which is 0 by 0 if it has not been laid out yet.
                val view = container.getChildAt(0) ?: container
                onSize(view.width, view.height)
            }
        }
    }

    fun showAd(
        location: String,
        fm: FragmentManager,
        callback: (AdStatus) -> Unit
    ) {
        val listen = AdStatusListener(callback)
        // Read once, so the event log and the branch below act on the same value.
        val startAllowed = AppProxy.isStartLrAllowed
        if (startAllowed) {
            EventTracker.logEvent(StringDecoder.decode(byteArrayOf(), 120))
        }
        // A missing ad gives null, and the safe call handles it.
        val item = AdSession2.instance.getAd(location)
        // the type is read but not acted on
        item?.type
        if (startAllowed) {
            // No dialog appears; the callback gets REWARD and then CLOSE right away, in that
            // order.
            listen.onShow()
            listen.onClose()
        } else {
            // The listener is wrapped in AppHolder so the dialog can call back into it.
            OpenDialogAdFragment.create(
                DialogArgs(
                    location,
                    true,
                    false,
                    true
                ),
                AppHolder(listen)
            ).show(
                fm, run {
                    val tagBytes = byteArrayOf()
                    // Works from the end to the start, XORing each byte with the byte before it,
                    // and then XORs the first byte with a constant.
                    for (index in 15 downTo 1) {
                        tagBytes[index] = (tagBytes[index].toInt() xor tagBytes[index - 1].toInt()).toByte()
                    }
                    tagBytes[0] = (121 xor tagBytes[0].toInt()).toByte()
                    String(tagBytes)
                } + (1..100).random()
            )
        }
    }
}
