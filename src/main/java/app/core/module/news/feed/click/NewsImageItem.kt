/*
 * Supplies a RecyclerView row adapter for TabItem entries. It inflates an image-news layout, fills
 * in the title, subtitle and image, and passes a snapshot of the row's views back through the
 * item's callback. Each view holder builds its snapshot lazily on first use, so every later bind
 * on that holder passes the same snapshot object.
 */
package app.core.module.news.feed.click

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.tabs.fragment.model.TabItem
import app.tabs.fragment.model.ViewSnapshot
import app.image.loader2.ImageLoader
import app.autosize.lifecycle.base.binding.BaseBindingAdapter
import app.core.module.news.R
import app.core.module.news.databinding.CleanupWorker

class NewsImageItem(val title: String) : BaseBindingAdapter<TabItem>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.news_item_news_image, parent, false)
        return NewsImageViewHolder(view)
    }

    inner class NewsImageViewHolder(view: View) : BaseViewHolder2<TabItem, androidx.databinding.ViewDataBinding>(view) {
        /**
         * Built on the first bind and reused by this holder afterwards, so a recycled row hands
         * the same snapshot to each new item's callback.
         */
        val snapshot by lazy { buildSnapshot() }

        override fun bind(item: TabItem) {
            val b = binding as CleanupWorker
            // The title view is filled from the item's url, not from a title field.
            b.titleView.text = item.url
            b.subtitleView.text = item.subtitle
            // Takes the first tag as the image URL; a null tag list and an empty one both give an
            // empty string.
            val imageUrl = item.tags?.getOrElse(0) { "" } ?: ""
            ImageLoader.getInstance().loadWithOptions(b.imageView, imageUrl)
            item.callback?.accept(snapshot)
        }

        private fun buildSnapshot(): ViewSnapshot {
            val b = binding as CleanupWorker
            val textViews = arrayListOf<View>(
                b.titleView,
                b.subtitleView,
                b.imageView,
            )
            // The snapshot holds the adapter's title, the root of the whole view hierarchy, the
            // three bound views, and an empty second list.
            return ViewSnapshot(title, itemView.rootView, textViews, ArrayList())
        }
    }
}
