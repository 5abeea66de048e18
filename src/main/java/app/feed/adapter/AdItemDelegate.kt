/*
 * Inflates and fills a feed row for an AdItem. onCreateViewHolder inflates the ad layout into an
 * AdViewHolder, which looks up its title, from, date and image views once. bindViewHolder then
 * writes the item's title, two texts from StringCodec and the first built item's image into those
 * views. The holder keeps the bound item so its click listener can pass the current AdItem to
 * clickListener.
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
import app.core.text.strings.codec.StringCodec
import app.recycler.base.BaseFeedAdapter

class AdItemDelegate(val clickListener: OnItemClickListener) : BaseFeedAdapter() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView adds the row to parent itself.
        val view = inflater.inflate(LayoutIds.nf__item_new_feed_ad, parent, false)
        return AdViewHolder(view)
    }

    override fun bindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
        val adViewHolder = holder as AdViewHolder
        val adItem = item as AdItem
        // Binding is skipped entirely when findPosition returns -1, so the holder keeps its
        // previous content and bound item.
        val pos = findPosition(adViewHolder)
        if (pos != -1) {
            adItem.onBind(adViewHolder.itemView)
            adViewHolder.boundItem = adItem

            adViewHolder.titleView.text = adItem.buildTitle()
            adViewHolder.fromView.text = StringCodec.decode(byteArrayOf(), 149)
            adViewHolder.dateView.text = StringCodec.decode(byteArrayOf(), 188)

            val items = adItem.buildItems()
            val imageView = adViewHolder.imageView
            // The image is made visible even when buildItems is empty; in that case it keeps
            // whatever it showed before.
            imageView.visibility = View.VISIBLE
            if (items.isNotEmpty()) {
                items[0].bindView(imageView)
            }
        }
    }

    inner class AdViewHolder(itemView: View) : BaseFeedViewHolder(itemView) {
        val titleView: TextView = itemView.findViewById(ViewIds.title)
        val fromView: TextView = itemView.findViewById(ViewIds.from)
        val dateView: TextView = itemView.findViewById(ViewIds.date)
        val imageView: ImageView = itemView.findViewById(ViewIds.image1)

        init {
            itemView.setOnClickListener { view ->
                val currentItem = boundItem
                // Clicks are ignored unless boundItem holds an AdItem.
                if (currentItem is AdItem) {
                    clickListener.onItemClick(currentItem, view)
                }
            }
        }
    }
}
