package app.ad.dialog

import android.content.Context
import app.media.model2.Sink
import ads.loader.impl.AdLoader
import app.ad.session.model.AdResult
import app.ad.model2.AdRequest
import app.welteren.manager.KotsStateHolder
import app.util.text.codec.impl.StringDecoder
import com.vellafen.api.biz.ad.AdActivity
import com.vellafen.api.biz.ad.entity.ad.AdStatus

/**
 * Launcher of an {@link AdActivity}.
 */
object AdLauncher {

    /**
     * Launch an ad page for the given id.
     * @param context the context to launch the ad page
     * @param adId the id of the ad tag
     * @param persistent launch without checking whether the tag is enabled
     * @param callback Optional callback of the ad status.
     * @return `true` if launch the activity, or `false` if not allowed
     */
    fun launch(context: Context, adId: String, persistent: Boolean, callback: Sink<AdStatus>?): Boolean {
        return launchWithParams(context, AdActivity.Params(adId), persistent, callback)
    }

    /**
     * Launch an ad page with the params, forwarding only the status to the callback.
     */
    fun launchWithParams(
        context: Context, params: AdActivity.Params,
        persistent: Boolean,
        callback: Sink<AdStatus>?
    ): Boolean {
        return launchActivity(
            context, params, persistent,
            CallbackForwarder(callback)
        )
    }

    fun launchPersistent(context: Context, adId: String, callback: Sink<AdStatus>?): Boolean {
        return launch(context, adId, true, callback)
    }

    /**
     * Launch an ad page with arguments in the params.
     * @param context base context to launch the ad page
     * @param params arguments of the ad page, including the tag id of the page
     * @param persistent launch without checking whether the tag is enabled
     * @param callback Optional callback listener of the ad result.
     * @return `true` if launch the activity, or `false` if not allowed
     */
    fun launchActivity(
        context: Context, params: AdActivity.Params,
        persistent: Boolean,
        callback: Sink<AdResult<AdRequest>>?
    ): Boolean {
        // Check tag available firstly.
        if (!persistent && !AdLoader.instance.isTagEnabled(params.adId)) {
            if (callback != null) {
                val result: AdResult<AdRequest> = AdResult(
                    AdRequest(params.adId),
                    AdStatus.ERROR,
                    StringDecoder.decodeString(byteArrayOf(), 159)
                )
                callback.accept(result)
            }
            return false
        }
        AdActivity.startActivity(context, params, AdLaunchListener(context, callback))
        return true
    }

    private class CallbackForwarder(private val callback: Sink<AdStatus>?) : Sink<AdResult<AdRequest>> {
        override fun accept(result: AdResult<AdRequest>) {
            if (callback != null) {
                callback.accept(result.status)
            }
        }
    }

    // The listener that forwards the ad results to the callback,
    // and disables a KotsStateHolder context on status ordinal 4
    class AdLaunchListener(
        @JvmField val context: Context,
        @JvmField val callback: Sink<AdResult<AdRequest>>?
    ) : Sink<AdResult<AdRequest>> {

        override fun accept(result: AdResult<AdRequest>) {

            if (callback != null) {
                callback.accept(result)
            }

            if (result.status.ordinal == 4) {
                if (context is KotsStateHolder) {
                    (context as KotsStateHolder).setEnabled(false)
                }
            }
        }
    }
}
