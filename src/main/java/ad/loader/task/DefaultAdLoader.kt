/*
 * Queues one ad request with the load manager and turns the final load status into a callback
 * result. startLoad arms the timeout, reports LOAD_START and enqueues the loader. Any status
 * except LOAD_SUCCESS and LOAD_FAILED goes to the callback unchanged. A finished load becomes
 * LOAD_SUCCESS when an ad is bound or can be taken from the cache for this config, and ERROR
 * otherwise. destroy takes the loader off both manager queues and returns the ad's param to the
 * pool.
 */
package ad.loader.task

import ad.nativead.render.NativeAdWrapper
import app.ad.cache.AdCache
import app.ad.load.AdLoadManager
import app.ad.model2.AdItem
import app.ad.model2.AdRequest
import app.logging.core.DpLogger
import app.media.model2.PairConsumer
import app.sdk.ad.param.AdParamManager
import com.vellafen.apiimpl.ad.entity.AdStatus

class DefaultAdLoader(
    @JvmField val request: AdRequest,
    @JvmField val config2: AdItem,
    @JvmField val callback: PairConsumer<AdStatus, String>?
) : BaseAdLoader(request, config2) {

    /**
     * Log tag built from a fixed prefix and the config key, closed with ']', so each slot logs
     * under its own tag.
     */
    @JvmField
    val loaderTag: String = oOOOOoo0.oOOOOoo0.oOOOoOOO.o0oOOoOO.o0oOOoOO.oOO000(
        StringBuilder().append(oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 164)), config2.key, ']'
    )

    override fun getAdConfig(): AdItem {
        return config2
    }

    override fun getPriority(): Int {
        return request.priority
    }

    override fun getTimeout(): Int {
        return request.slotIndex
    }

    override fun getParams(): AdRequest {
        return request
    }

    /**
     * The timer starts before queueing, so time spent waiting in the queue counts against
     * timeoutMs; LOAD_START reaches the callback before the task is added.
     */
    override fun startLoad() {
        startTimer(request.timeoutMs)

        val adManager = AdLoadManager.instance
        notifyResult(AdStatus.LOAD_START)
        adManager.addTaskToQueue(this)
        adManager.saveQueue()
    }

    /**
     * Callers must pass a non-null ad that has an adParam; after the base binding, its param is
     * locked with status 1.
     */
    override fun bind(ad: NativeAdWrapper?) {
        super.bind(ad)
        ad!!.adParam!!.setLockStatus(1)
    }

    override fun logStatus(status: AdStatus, message: String) {
        DpLogger.Loge(
            loaderTag,
            oOOOOoo0.oOOOOoo0.oOOOoOOO.o0oOOoOO.o0oOOoOO.o0OOooOo(
                byteArrayOf(), 189,
                StringBuilder()
                    .append(oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 244))
                    .append(status),
                message
            )
        )

        // Start and error statuses skip the cache check and go to the callback as they are.
        if (status != AdStatus.LOAD_SUCCESS && status != AdStatus.LOAD_FAILED) {
            callback?.acceptPair(status, message)
            return
        }

        // A finished load counts as success only when an ad is bound, either already or from the cache
        var text = ""
        val hasAd: Boolean

        if (this.ad == null) {
            val adCache = AdCache.instance
            // The cache is only consulted when nothing was bound during the load, so an already
            // bound ad is never replaced.
            val ad = adCache.obtainEntry(config2)

            if (ad == null) {
                // Within this branch the status can only be LOAD_SUCCESS, so the message is set
                // only when success was reported without an ad; LOAD_FAILED keeps an empty text.
                if (status != AdStatus.LOAD_FAILED) {
                    text = oOOOOoo0.oOOOOoo0.oOOOoOOO.o0oOOoOO.o0oOOoOO.o0O0O0o(
                        byteArrayOf(), 209,
                        StringBuilder()
                            .append(oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 118))
                            .append(config2.key)
                    )
                }
                hasAd = false
            } else {
                // Binds through the base class and then locks the param explicitly, the same
                // effect as the override.
                super.bind(ad)
                ad.adParam!!.setLockStatus(1)
                hasAd = true
            }
        } else {
            hasAd = true
        }

        DpLogger.Loge(
            loaderTag,
            oOOOOoo0.oOOOOoo0.oOOOoOOO.o0oOOoOO.o0oOOoOO.o0O0oO(
                byteArrayOf(), 79,
                StringBuilder()
                    .append(oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 189))
                    .append(hasAd),
                text
            )
        )

        // LOAD_FAILED never reaches the callback as such: a failed load that finds a cached ad
        // becomes LOAD_SUCCESS with empty text, and a success with no ad becomes ERROR.
        if (hasAd) {
            callback?.acceptPair(AdStatus.LOAD_SUCCESS, text)
        } else {
            callback?.acceptPair(AdStatus.ERROR, text)
        }
    }

    /**
     * The base call cancels the timer and recycles the bound ad; the loader is then removed from
     * both the pending and the active queues.
     */
    override fun destroy() {
        super.destroy()
        cancelTimer()

        val adManager = AdLoadManager.instance
        adManager.removePendingTask(this)
        adManager.removeActiveTask(this)

        // Only a loader that holds an ad returns its param to the shared pool.
        this.ad?.let { adWrapper ->
            AdParamManager.getInstance().removeValueToPool(adWrapper.adParam)
        }
    }
}
