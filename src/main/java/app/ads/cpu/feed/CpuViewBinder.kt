/*
 * Hooks a shown CPU item's views up to its SDK data each time a view snapshot arrives.
 */
package app.ads.cpu.feed

import app.media.model2.Sink
import app.tabs.fragment.model.TabItem
import app.tabs.fragment.model.ViewSnapshot
import com.baidu.mobads.sdk.api.IBasicCPUData

// Binds a shown CPU item's views to its data, so that clicks and impressions reach the SDK.
class CpuViewBinder(private val data: IBasicCPUData, private val item: TabItem) : Sink<ViewSnapshot> {
    override fun accept(snapshot: ViewSnapshot) {
        // Hands the SDK the anchor, the header and footer views, and a status listener built from
        // the anchor's context, the title and the item.
        data.registerViewForInteraction(
            snapshot.anchor,
            snapshot.headerViews,
            snapshot.footerViews,
            CpuAdLoader.CpuNativeStatus(snapshot.anchor.context, snapshot.title, item)
        )
    }
}
