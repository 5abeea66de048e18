/*
 * Routes both ordinary item clicks and ad clicks to the fragment's single onItemClick handler.
 */
package app.ads.tabs

import android.view.View
import app.feed.adapter.AdListener

class ItemClickHandler(val fragment: NewsFeedListFragment) : AdListener {
    override fun onItemClick(item: AdItem, view: View) = fragment.onItemClick(item, view)

    override fun onAdClick(item: AdItem, view: View) = fragment.onItemClick(item, view)
}
