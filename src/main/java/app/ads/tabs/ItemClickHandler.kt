package app.ads.tabs

import android.view.View
import app.feed.adapter.OnItemClickListener

class ItemClickHandler(val fragment: NewsFeedListFragment) : OnItemClickListener {
    override fun onItemClick(item: AdItem, view: View) = fragment.onItemClick(item, view)
}
