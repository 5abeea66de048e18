/*
 * Ties one ad request and its slot config to the event callback, keyed by the config key. When a
 * loaded ad is bound, the timer stops and the ad's platform, eCPM and extra params are copied into
 * the request. A timeout, destroy and status reporting are all handled through the inherited
 * callback.
 */
package ad.loader.task

import ad.nativead.render.NativeAdWrapper
import ads.config.helper.toAdSource
import app.ad.model2.AdItem
import app.ad.model2.AdRequest
import app.ad.show.AdEventCallback
import app.logging.core.DpLogger
import com.vellafen.apiimpl.ad.entity.AdStatus

abstract class BaseAdLoader(
    @JvmField val params: AdRequest, @JvmField val config: AdItem
) : AdEventCallback(
    config.key
), AdTask {

    /**
     * Most recently bound wrapper; stays null until bind receives an ad, and destroy recycles it.
     */
    @JvmField
    var ad: NativeAdWrapper? = null

    companion object {
        init {
            oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 132)
        }
    }

    /**
     * A null ad clears the field but leaves the timer running; when the ad has no adParam, nothing
     * is copied into the request.
     */
    override fun bind(ad: NativeAdWrapper?) {
        DpLogger.Loge(
            oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 106),
            oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 246) + ad?.adId
        )

        this.ad = ad
        ad?.let {
            cancelTimer()

            val adRequest = getParams()
            it.adParam?.let { adParam ->
                adRequest.source = adParam.platformName.toAdSource()
                adRequest.indent = adParam.ecpm
                // Each request param is copied onto the ad's adParam, so a key already present
                // there is set again with the request's value.
                adRequest.params?.forEach { entry ->
                    adParam.setExtraInfo(entry.key, entry.value)
                }
            }
        }
    }

    /**
     * Cancelling first keeps a late timeout from reporting an error for an ad that is already
     * being recycled.
     */
    open fun destroy() {
        cancelTimer()
        this.ad?.recycle()
    }

    open fun getAdConfig(): AdItem {
        return config
    }

    open fun getParams(): AdRequest {
        return params
    }

    override fun notifyResult(status: AdStatus, message: String) {
        notifyStatus(status, message)
    }

    /**
     * After the base handling and a log of the elapsed time, the task reports ERROR with a fixed
     * message.
     */
    override fun onTimeout() {
        super.onTimeout()
        val errorMsg = oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 104)
        DpLogger.Loge(
            logTag,
            oOOOOoo0.oOOOOoo0.oOOOoOOO.o0oOOoOO.o0oOOoOO.OoO00(
                byteArrayOf(), 44,
                StringBuilder()
                    .append(oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 213))
                    .append(getElapsedTime())
            )
        )
        notifyStatus(AdStatus.ERROR, errorMsg)
    }

    /**
     * Goes through getAdConfig, so a subclass override decides the config returned here.
     */
    override fun getConfig(): AdItem {
        return getAdConfig()
    }
}
