/*
 * Binds TabItem rows into a news layout showing url, title and subtitle text, for one section
 * fixed at construction. onCreateViewHolder inflates the layout into a NewsViewHolder. Each bind
 * fills the three text views, then hands the item's callback, if any, a ViewSnapshot of them.
 */
package app.feed.click

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.autosize.lifecycle.base.binding.BaseBindingAdapter
import app.tabs.fragment.model.TabItem
import app.tabs.fragment.model.ViewSnapshot
import app.widget.news.hot.WidgetLayouts
import app.ad.databinding.NewsItemNewsBinding

class NewsDelegate(val section: String) : BaseBindingAdapter<TabItem>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(WidgetLayouts.news_item_news, parent, false)
        return NewsViewHolder(view)
    }

    inner class NewsViewHolder(view: View) : BaseBindingAdapter.BaseViewHolder2<Any, androidx.databinding.ViewDataBinding>(view) {

        // 首次交给 callback 时才构造
        val lazyViews = lazy {
            val binding = binding as NewsItemNewsBinding
            // Since lazy computes this once, the same snapshot is handed over for every later item
            // this holder binds. The trailing list starts empty.
            ViewSnapshot(section, view.rootView, arrayListOf<View>(binding.url, binding.title, binding.subtitle), ArrayList())
        }

        override fun bind(data: Any) {
            val item = data as TabItem
            val binding = binding as NewsItemNewsBinding
            binding.url.apply { text = item.url }
            binding.title.apply { text = item.title }
            binding.subtitle.apply { text = item.subtitle }

            // This runs after the text is set, so the callback sees the views already filled for
            // this item.
            item.callback?.accept(lazyViews.value)
        }
    }
}
