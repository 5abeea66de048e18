/*
 * Builds and fills image-style feed rows for AdItem values. onCreateViewHolder inflates the image
 * layout into an ImageViewHolder that caches its views and an exposureTracker. bindViewHolder
 * writes the item's title, footer, a StringDecoder text and the first built item's image into
 * those views. Unlike the title and footer, the date text does not come from the item. The holder
 * stores the bound item so its click listener forwards the current AdItem to clickListener.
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
import app.recycler.base.BaseFeedAdapter
import strings.runtime.StringDecoder
import ui.textscale.TextScaler

class ImageItemDelegate(val clickListener: OnItemClickListener) : BaseFeedAdapter() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(LayoutIds.nf__item_new_feed_image, parent, false)
        return ImageViewHolder(view)
    }

    override fun bindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
        val imageViewHolder = holder as ImageViewHolder
        val adItem = item as AdItem
        val pos = findPosition(imageViewHolder)
        // A holder whose position findPosition reports as -1 is not bound, so it keeps its earlier
        // content and item.
        if (pos != -1) {
            adItem.onBind(imageViewHolder.itemView)
            imageViewHolder.boundItem = adItem

            imageViewHolder.titleView.text = adItem.buildTitle()
            imageViewHolder.fromView.text = adItem.buildFooter()
            imageViewHolder.dateView.text = StringDecoder.decode(byteArrayOf(), 173)

            val items = adItem.buildItems()
            val imageView = imageViewHolder.imageView
            imageView.visibility = View.VISIBLE
            if (items.isNotEmpty()) {
                items[0].bindView(imageView)
                // The tracker is attached only when an image was bound from the first item; an
                // empty list leaves it unattached for this bind.
                imageViewHolder.exposureTracker.attach(imageViewHolder.itemView)
            }
        }
    }

    inner class ImageViewHolder(itemView: View) : BaseFeedViewHolder(itemView) {
        val titleView: TextView = itemView.findViewById(ViewIds.title)
        val fromView: TextView = itemView.findViewById(ViewIds.from)
        val dateView: TextView = itemView.findViewById(ViewIds.date)
        val imageView: ImageView = itemView.findViewById(ViewIds.image1)
        val exposureTracker = TextScaler()

        init {
            itemView.setOnClickListener { view ->
                val currentItem = boundItem
                if (currentItem is AdItem) {
                    clickListener.onItemClick(currentItem, view)
                }
            }
        }
    }
}
