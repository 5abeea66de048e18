/*
 * Hosts a web drawing surface and handles its callbacks through a nested listener. onCreate builds
 * a WbWebDraw for this activity, wraps it in a WebDrawListener and opens it, after which the
 * WbWebDraw calls the listener's overrides. Those callbacks can finish the activity, forward URL
 * events to Callback2, look up ad items in the AdSession2 list, show ads through AdLoader and
 * report the outcome with returnAdResult. They can also clear or overlay the WebView found in the
 * webViewContainer layout. View changes are posted to MainExecutor as Runnable tasks, and the
 * listener keeps the last path in url and a pendingContainer that is taken and reset when
 * clearing.
 */
package d.zay.webdraw

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import app.media.model2.Sink
import ads.loader.impl.AdLoader
import app.ad.session.model.AdResult
import app.ad.model2.AdRequest
import app.ad.sdk.loader.core.model.config.ActiveBinding
import app.ad.sdk.loader.core.model.config.AdItemDto
import ads.loader.impl.AdSession2
import app.coroutine.util.view.group.cleanup.CoroutineHelper
import app.text.helpers.StringHelpers
import app.text.codec.bytes.decode.StringDecoder
import app.ui.core.base.component.activity.ActivityHost
import app.ui.core.base.log.debug.AppLog2
import app.web.bridge.event.Callback2
import app.web.view.draw.R
import app.web.view.draw.overlay.OverlayTask
import app.h5.overlay.WebViewClearTask
import base.phrase.model.PhraseViewModel
import base.strings.TextDecoder
import com.libVigame.draw.WbWebDraw
import util.thread.main.exec.MainExecutor

class WebDrawActivity : ActivityHost() {
    /**
     * The body is empty, so this class adds nothing to ActivityHost's content setup.
     */
    override fun setupContent() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val webDraw = WbWebDraw(this@WebDrawActivity)
        // The activity is passed as the listener's PhraseViewModel, which the listener finishes
        // and searches for views.
        val listener = WebDrawListener(this@WebDrawActivity, webDraw)
        // openWebDraw runs after the listener exists, so any callback it triggers already has a
        // target.
        webDraw.openWebDraw(this@WebDrawActivity, false, listener)
    }

    class WebDrawListener(
        val activity: PhraseViewModel?,
        val webDraw: WbWebDraw
    ) : WbWebDraw.o0oOOoOO {
        /**
         * Holds the path from the last O0OoO0o call, or a built-in default when that path was null
         * or empty.
         */
        var url: String = ""
        /**
         * Within this class it is only read and then reset to null, in oooOO0o.
         */
        var pendingContainer: ViewGroup? = null

        /**
         * Because this is a get(), a new logger lookup happens on every access.
         */
        val logger: app.log.DebugLogger.Logger
            get() = AppLog2.getDebugLogger(StringDecoder.decodeString(byteArrayOf(), 15))

        override fun ooOoOO00() {
            logger.log(StringDecoder.decodeString(byteArrayOf(), 108))

            // With a null activity the callback only logs.
            if (activity != null) {
                activity.finish()
            }
        }

        override fun oO000oo0(
            url: String?,
            params: MutableMap<String?, String?>?
        ) {
            val builder = StringBuilder()
            StringHelpers.appendDecodedAndStringThree(byteArrayOf(), 32, builder, url)
            logger.log(builder.append(TextDecoder.decode(byteArrayOf(), 136)).append(params?.size).append(')').toString())

            // Null or empty URLs are logged but never dispatched, and null params are sent as an
            // empty map.
            if (url.isNullOrEmpty()) {
                return
            }

            Callback2.dispatch(url, params ?: emptyMap())
        }

        override fun o0oOOoOO(url: String?) {
            logger.log(StringBuilder().append(TextDecoder.decode(byteArrayOf(), 161)).append(url).append("").toString()

            )
            // A null url becomes "" for both the ad lookup and the id reported back.
            val adId = url ?: ""
            var adType = ""
            // adType stays "" unless an ad list exists, holds an item for adId at index 0, and
            // that item has a non-null type.
            val ad: ActiveBinding? = AdSession2.getInstance().getAdList()
            if (ad != null) {
                val item: AdItemDto? = ad.findItem(adId, 0)
                if (item != null) {
                    val type = item.type
                    if (type != null) {
                        adType = type
                    }
                }
            }
            // The val gives the result callback a fixed value to capture.
            val finalAdType = adType

            // activity!! throws NullPointerException when activity is null, whereas the other
            // callbacks check for null first.
            AdLoader.getInstance().showAdInActivity(
                adId,
                activity!!,
                activity,
                object : Sink<AdResult<AdRequest>> {
                    override fun accept(result: AdResult<AdRequest>) {
                        // Inline byte decoding of the log prefix
                        val bytes = byteArrayOf()
                        for (index in 5 downTo 1) {
                            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                        }
                        bytes[0] = (55 xor bytes[0].toInt()).toByte()
                        logger
                            .log(
                                StringBuilder().append(String(bytes, Charsets.UTF_8))
                                    .append(TextDecoder.decode(byteArrayOf(), 42)).append(result)
                                    .toString()
                            )

                        // Only two status ordinals are reported back to the web draw
                        when (result.status.ordinal) {
                            // For example, a status with ordinal 7 calls
                            // returnAdResult(finalAdType, 1, adId). Ordinal 6 sends 0 with the
                            // same type and id, and any other ordinal sends nothing back.
                            6 -> webDraw.returnAdResult(
                                finalAdType,
                                0,
                                adId
                            )

                            7 -> webDraw.returnAdResult(
                                finalAdType,
                                1,
                                adId
                            )

                            else -> {}
                        }
                    }
                })
        }

        override fun oooOO0o(content: String?) {
            logger.log(StringDecoder.decodeString(byteArrayOf(), 39) + content + "]")


            // The container is taken and cleared before the task is posted, so a second call that
            // arrives before the task runs posts null instead of the same container.
            val containerToClear = pendingContainer
            pendingContainer = null
            MainExecutor.get().execute(ClearContainerTask(containerToClear))
        }

        override fun oOOOoOOO(url: String?): Boolean {
            logger.log(TextDecoder.decode(byteArrayOf(), 45) + url + "]")
            val ad: ActiveBinding? = AdSession2.getInstance().getAdList()
            // Returns true only when an ad list exists and has an item for url at index 0, with
            // null treated as "". A missing list gives false.
            return ad?.findItem(url ?: "", 0) != null
        }

        override fun O0OoO0o(
            path: String?,
            flag: Int,
            height: Int,
            visibility: Int,
            maxWidth: Int
        ) {
            val builder = StringBuilder()
            StringHelpers.appendDecodedAndStringThree(byteArrayOf(), 78, builder, path)
            StringHelpers.appendDecodedAndInt(byteArrayOf(), 112, builder, flag)
            StringHelpers.appendDecodedAndInt(byteArrayOf(), 21, builder, height)
            StringHelpers.appendDecodedAndIntTwo(byteArrayOf(16, 48), 60, builder, visibility)
            logger.log(
                builder.append(StringDecoder.decodeString(byteArrayOf(), 12)).append(maxWidth).append(')').toString()

            )

            // url is set before the activity and WebView checks, so it updates even when no view
            // is changed.
            this.url = if (path.isNullOrEmpty()) {
                // Inline byte decoding of the default path
                val bytes = byteArrayOf()
                for (index in bytes.size - 1 downTo 1) {
                    bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                }
                bytes[0] = (239 xor bytes[0].toInt()).toByte()
                String(bytes, Charsets.UTF_8)
            } else path

            if (activity != null) {
                val container: FrameLayout = activity.findViewById(
                    R.id.webViewContainer
                )

                var webView: WebView? = null
                // Only the first WebView among the direct children is used, and nested views are
                // not searched.
                for (i in 0 until container.getChildCount()) {
                    val v: View? = container.getChildAt(i)
                    if (v is WebView) {
                        webView = v
                        break
                    }
                }

                if (webView != null) {
                    // Only when height and flag are both 0 is the WebView cleared. Any other pair,
                    // such as height 0 with flag 1, posts an overlay task instead. visibility and
                    // maxWidth are only logged.
                    if (height == 0 && flag == 0) {
                        logger.info(StringDecoder.decodeString(byteArrayOf(), 127))

                        MainExecutor.get().execute(WebViewClearTask(webView))
                    } else {
                        val context = webView.getContext()
                        MainExecutor.get().execute(OverlayTask(this, context, webView, height, flag))
                    }
                }
            }
        }

        /**
         * A null container is ignored. Otherwise recycle runs while the views are still children,
         * and removeAllViews detaches them afterwards.
         */
        class ClearContainerTask(private val container: ViewGroup?) : Runnable {
            override fun run() {
                if (container != null) {
                    CoroutineHelper.recycle(container)

                    container.removeAllViews()
                }
            }
        }
    }
}
