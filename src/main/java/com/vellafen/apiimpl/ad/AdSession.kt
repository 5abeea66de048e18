/*
 * Drives one ad item through loading and showing in one host. start stores the host and view
 * factories and starts an AdLoader whose results arrive in onLoadResult; statuses arrive through
 * logStatus or updateStatus. Both go to the sink first, then may show the ad or, on CLOSE, shut
 * down the host and loader.
 */
package com.vellafen.apiimpl.ad

import ad.nativead.render.AdViewHolder
import ad.nativead.render.NativeAdWrapper
import app.ad.cache.AdLoader
import app.ad.model2.AdItem
import app.ad.model2.AdRequest
import app.ad.sdk.core.session.view.ViewFactory
import app.ad.session.host.AdHost
import app.ad.session.host.AdHostCallback
import app.ad.session.model.AdResult
import app.ad.show.AdEventCallback
import app.media.model2.Sink
import com.vellafen.apiimpl.ad.entity.AdStatus
import java.lang.ref.SoftReference
import com.vellafen.api.biz.ad.entity.ad.AdStatus as ApiStatus

/**
 * One ad shown in a host: loads the ad of [item], puts its view into the host when the load ends,
 * and reports every status of the load and of the shown ad to [sink].
 */
class AdSession(
    private val request: AdRequest,
    private val item: AdItem,
    private val sink: Sink<AdResult<AdRequest>>,
) : AdEventCallback(item.key), AdHostCallback {

    private val holder = AdViewHolder()
    private var viewFactory: ViewFactory? = null
    private var fallbackFactory: ViewFactory? = null
    private var loader: AdLoader? = null

    fun start(host: AdHost, viewFactory: ViewFactory?, fallbackFactory: ViewFactory?) {
        // A SoftReference, so the session alone does not keep the host from being collected.
        holder.viewRef = SoftReference(host)
        this.viewFactory = viewFactory
        this.fallbackFactory = fallbackFactory
        val loader = AdLoader(request, item, object : Sink<AdResult<AdRequest>> {
            override fun accept(t: AdResult<AdRequest>) = onLoadResult(t)
        })
        this.loader = loader
        loader.startLoad()
    }

    private fun onLoadResult(result: AdResult<AdRequest>) {
        sink.accept(result)
        // Only the end of the load leads to showing, and only when the loader has an ad and a host
        // is still held.
        if (result.status != ApiStatus.LOAD_END) return
        val ad = loader?.ad ?: return
        val host = holder.getAdHost() ?: return
        show(host, ad)
    }

    private fun show(host: AdHost, ad: NativeAdWrapper) {
        // Any failure while building, binding or adding the view becomes a SHOW_FAILED status,
        // which reaches the sink as ERROR with the exception's message or an empty one.
        try {
            val view = ad.createAdView(item.type, holder, viewFactory, fallbackFactory, this)
            host.bindAd(this)
            holder.addADView(view, item.type)
        } catch (e: Exception) {
            notifyStatus(AdStatus.SHOW_FAILED, e.message ?: "")
        }
    }

    /** A status of the load or of the shown ad: reported to the caller; a finished load shows the ad, a close ends the session. */
    fun updateStatus(status: AdStatus, message: String) {
        // LOAD_FAILED, the only status without an API equivalent, is not reported.
        status.toApiStatus()?.let { sink.accept(AdResult(request, it, message)) }
        when (status) {
            AdStatus.LOAD_SUCCESS -> {
                val ad = loader?.ad ?: return
                val host = holder.getAdHost() ?: return
                show(host, ad)
            }
            AdStatus.CLOSE -> close()
            else -> {}
        }
    }

    override fun logStatus(status: AdStatus, result: String) = updateStatus(status, result)

    override fun canReplace(host: AdHost, oldOwner: ViewFactory?, newOwner: ViewFactory?): Boolean {
        // The session moves to the new host; oldOwner becomes the main view factory and newOwner
        // the fallback. Without a loaded ad it returns false and shows nothing.
        holder.viewRef = SoftReference(host)
        viewFactory = oldOwner
        fallbackFactory = newOwner
        val ad = loader?.ad ?: return false
        show(host, ad)
        return true
    }

    override fun canAttach(host: AdHost, owner: ViewFactory?): Boolean = canReplace(host, owner, fallbackFactory)

    override fun close() {
        holder.getAdHost()?.close()
        loader?.destroy()
        // Nulling the loader makes later shows and attach or replace requests find no ad.
        loader = null
    }
}
