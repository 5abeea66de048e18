/*
 * Feed adapter that inflates a native ad item and binds a SlotKey to it. The first bind of a key
 * starts a load through the AdLoader singleton and stores the returned loader on the key. Later
 * binds of that key, such as after a holder is recycled, reuse the stored loader with the new
 * holder's renderer. Load results reach statusCallback through AdPresenterBridge.
 */
package app.ad.nativead.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.ad.session.host.AdHost
import ads.view.defaults.DefaultViewFactory
import androidx.recyclerview.widget.RecyclerView
import app.media.model2.Sink
import ads.loader.impl.AdLoader
import app.ad.sdk.core.session.container.ContainerFactory
import app.ad.ui.R
import app.ad.model.SlotKey
import app.feed.adapter.BaseFeedAdapter
import com.vellafen.api.biz.ad.entity.ad.AdStatus

/**
 * 原生广告的RecyclerView.Adapter
 */
class NativeAdAdapter(private val adCache: androidx.lifecycle.LifecycleOwner, val statusCallback: Sink<AdStatus>)
    : BaseFeedAdapter() {

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        return inflater.inflate(R.layout.ad_item_native_ad, parent, false)
                .let { NativeAdViewHolder(it) }
    }

    /**
     * Items must be SlotKey and holders NativeAdViewHolder, or the casts throw.
     */
    override fun bindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
        val viewHolder = holder as NativeAdAdapter.NativeAdViewHolder
        val adKey = item as SlotKey
        val loader = adKey.loader
        if (loader == null) {
            // Stored on the key so rebinding the same slot starts no second load; a null adType
            // falls back to DefaultViewFactory.
            adKey.loader = AdLoader.getInstance()
                    .load(key = adKey.placementId,
                            renderer = viewHolder.adRenderer,
                            host = adCache,
                            factory = adKey.adType ?: DefaultViewFactory(),
                            message = AdPresenterBridge(this))
        } else {
            loader.canAttach(viewHolder.adRenderer, adKey.adType ?: DefaultViewFactory())
        }
    }

    /**
     * 原生广告的RecyclerView.ViewHolder
     */
    class NativeAdViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val adContainer: FrameLayout = view.findViewById(R.id.item_ad_layout)
        /**
         * Built once per holder around its container and passed to the loader on every bind.
         */
        val adRenderer = ContainerFactory.create(adContainer)
    }

}
