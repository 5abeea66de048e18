/*
 * Renders ad items in the video-feed row layout and sends row clicks to an AdListener.
 * createViewHolder inflates the row and builds a VideoViewHolder that caches its title, from, date
 * and image views. bindViewHolder fills those views from the item's title, footer, content and
 * first entry. It also stores the item on the holder so the holder's click listener can pass it to
 * callback.onAdClick.
 */
package app.feed.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ads.tabs.AdItem
import app.ads.tabs.LayoutIds
import app.ads.tabs.ViewIds
import app.recycler.BaseFeedAdapter
import ui.textscale.TextScaler

class VideoFeedAdapter(val callback: AdListener) : BaseFeedAdapter() {
    override fun bindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
        val holder = holder as VideoViewHolder
        val item = item as AdItem

        val position = findPosition(holder)
        // Binding is skipped when the holder has no position in the list.
        if (position == RecyclerView.NO_POSITION) return

        item.onBind(holder.itemView)

        // The click listener set up in the holder's init reads this field, so clicks always report
        // the item bound most recently.
        holder.boundItem = item
        holder.titleView.text = item.buildTitle()
        holder.fromView.text = item.buildFooter()
        holder.dateView.text = item.buildContent()

        val items = item.buildItems()

        holder.imageView.visibility = View.VISIBLE
        // Only the first entry is drawn, and the tracker is attached only when there is one.
        if (items.isNotEmpty()) {
            items[0].bindView(holder.imageView)
            holder.impressionTracker.attach(holder.itemView)
        }
    }

    override fun createViewHolder(
        inflater: LayoutInflater,
        group: ViewGroup
    ): RecyclerView.ViewHolder {
        val view = inflater.inflate(LayoutIds.nf__item_new_feed_video, group, false)
        return VideoViewHolder(view)
    }

    inner class VideoViewHolder(view: View) : BaseFeedViewHolder(view) {
        val titleView = view.findViewById<TextView>(ViewIds.title)
        val fromView = view.findViewById<TextView>(ViewIds.from)
        val dateView = view.findViewById<TextView>(ViewIds.date)
        val imageView = view.findViewById<ImageView>(ViewIds.image1)
        val impressionTracker = TextScaler()

        init {
            view.setOnClickListener {
                // Clicks that come before any bind, or while a non-AdItem is bound, are ignored.
                val item = boundItem as? AdItem ?: return@setOnClickListener
                callback.onAdClick(item, it)
            }
        }
    }
}
