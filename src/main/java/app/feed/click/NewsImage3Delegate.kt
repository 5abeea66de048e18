/*
 * Binds TabItem rows into a news layout with url and subtitle text plus a row of three images, for
 * one section fixed at construction. onCreateViewHolder inflates the layout into a
 * NewsImage3ViewHolder. bind sets the text, shows or hides the image row from the item's tags,
 * then passes a ViewSnapshot to the item's callback if one is set.
 */
package app.feed.click

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.autosize.lifecycle.base.binding.BaseBindingAdapter
import app.image.loader2.ImageLoader
import app.tabs.fragment.model.TabItem
import app.tabs.fragment.model.ViewSnapshot
import app.widget.news.hot.WidgetLayouts
import app.ad.databinding.NewsItemNewsImage3Binding

class NewsImage3Delegate(val section: String) : BaseBindingAdapter<TabItem>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(WidgetLayouts.news_item_news_image3, parent, false)
        return NewsImage3ViewHolder(view)
    }

    inner class NewsImage3ViewHolder(view: View) : BaseBindingAdapter.BaseViewHolder2<Any, androidx.databinding.ViewDataBinding>(view) {

        // 首次交给 callback 时才构造
        val lazyViews = lazy {
            val binding = binding as NewsItemNewsImage3Binding
            // This is built once per holder and reused on rebinds. It lists the image row where
            // the plain news layout lists a title.
            ViewSnapshot(section, view.rootView, arrayListOf<View>(binding.url, binding.subtitle, binding.imageRow), ArrayList())
        }

        override fun bind(data: Any) {
            val item = data as TabItem
            val binding = binding as NewsItemNewsImage3Binding
            binding.url.apply { text = item.url }
            binding.subtitle.apply { text = item.subtitle }

            val tags = item.tags
            // Null and empty tags both hide the whole row, so no image loads start.
            if (tags.isNullOrEmpty()) {
                binding.imageRow.visibility = View.GONE
            } else {
                binding.imageRow.visibility = View.VISIBLE
                // Tags are read by position, with the first three going to image1, image2 and
                // image3 in order.
                ImageLoader.getInstance().loadWithOptions(binding.image1, tags[0])
                ImageLoader.getInstance().loadWithOptions(binding.image2, tags[1])
                ImageLoader.getInstance().loadWithOptions(binding.image3, tags[2])
            }

            item.callback?.accept(lazyViews.value)
        }
    }
}
