/*
 * Handles ad item clicks by opening the feed navigator for that item. It does so only when the
 * host's context is a FragmentActivity; otherwise the click is ignored.
 */
package app.ads.tabs

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.feed.detail.FeedNavigator
import app.common.ui.base.host.component.HostComponent as ComponentRegistry

class FragmentItemClickHandler(@JvmField val host: ComponentRegistry) : ViewEventHandler {
    override fun onItemClick(item: AdItem, view: View) {
        val ctx = host.context
        if (ctx is FragmentActivity) {
            FeedNavigator.open(ctx, item)
        }
    }
}
