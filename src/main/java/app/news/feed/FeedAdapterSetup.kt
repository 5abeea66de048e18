/*
 * Thin entry points for a news list. One registers the channel's item delegates through
 * setupDelegates, the other the ad entry delegate through setupTabs, both on the same
 * MultiTypeAdapter.
 */
package app.news.feed

import androidx.fragment.app.FragmentActivity
import app.ads.cpu.feed.setupDelegates
import app.ads.cpu.feed.setupTabs
import app.tabs.fragment.model.TabLifecycle
import com.drakeet.multitype.MultiTypeAdapter

/** Registers the item delegates of a news list adapter. */
object FeedAdapterSetup {

    /** The news item delegates of the channel [channelId]. */
    fun attachChannel(activity: FragmentActivity, adapter: MultiTypeAdapter, channelId: String) {
        setupDelegates(activity, adapter, channelId)
    }

    /** The delegate of the ad entries, whose events go to [lifecycle]. */
    fun attachAdView(activity: FragmentActivity, adapter: MultiTypeAdapter, lifecycle: TabLifecycle?) {
        // lifecycle may be null and is passed on unchanged.
        setupTabs(activity, adapter, lifecycle)
    }
}
