/*
 * Shows an ad in each feed row, using a full-width FrameLayout built in code as the row. The first
 * bind of a DpKeyPair item starts a load through AdLoader and keeps the returned handle in the
 * item's extra; later binds give that handle the new holder's binder instead of loading again.
 */
package app.feed.click

import ads.loader.impl.AdLoader
import app.ad.sdk.core.session.container.ContainerFactory
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.widget.news.hot.WidgetIds
import app.ad.model2.AdRequest
import app.ad.session.model.AdResult
import app.dp.model.DpKeyPair
import app.feed.adapter.BaseFeedAdapter
import app.media.model2.Sink

class NewsContainerDelegate(
    val owner: LifecycleOwner,
    val provider: Sink<AdResult<AdRequest>>
) : BaseFeedAdapter() {

    /**
     * The root must be a FrameLayout or the cast throws; the binder is created once per holder and
     * reused on every bind.
     */
    class ContainerHolder(root: View) : RecyclerView.ViewHolder(root) {
        val container: FrameLayout = root as FrameLayout

        // 创建广告容器
        val containerBinder = ContainerFactory.create(container)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        // 创建容器
        val layout: FrameLayout = FrameLayout(parent.context).apply {
            id = WidgetIds.news_container_layout
            // 创建布局参数
            val params: ViewGroup.LayoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            layoutParams = params
        }
        return  ContainerHolder(layout)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
        val containerHolder: ContainerHolder = holder as ContainerHolder
        val dp = item as DpKeyPair
        // The extra is null only until a handle is stored, so rebinding a recycled row does not
        // request the ad again.
        if (dp.extra == null) {
            val request = AdRequest(
                placementId = dp.key,
                callback = owner,
                fallback = dp.ad
            )
            request.parent = dp.adView
            dp.extra = AdLoader.getInstance()
                .loadAd(
                    request = request,
                    host = containerHolder.containerBinder,
                    report =  provider
                )
        } else {
            dp.extra?.canReplace(containerHolder.containerBinder, dp.ad, dp.adView)
        }
    }

}
