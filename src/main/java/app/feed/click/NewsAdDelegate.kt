/*
 * Binds a news-ad row in a RecyclerView list of TabItem values, inflating one layout per holder
 * and filling its views from the item. Each holder wires its mark-read button once, at creation.
 * On bind, an item flagged visible has every view hidden, and any other item gets its fields shown
 * and then hands the holder's lazily built ViewSnapshot to the item's callback.
 */
package app.feed.click

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ad.databinding.NewsAdBinding
import app.autosize.lifecycle.base.binding.BaseBindingAdapter
import app.image.loader2.ImageLoader
import app.tabs.fragment.model.TabItem
import app.tabs.fragment.model.ViewSnapshot
import app.widget.news.hot.WidgetLayouts

/**
 * The placement string is shared by every holder and is passed into each ViewSnapshot they build.
 */
class NewsAdDelegate(@JvmField val placement: String) : BaseBindingAdapter<TabItem>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, viewGroup: ViewGroup): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the holder's view itself.
        val view = inflater.inflate(WidgetLayouts.news_item_news_ad, viewGroup, false)
        return NewsAdViewHolder(view)
    }

    inner class NewsAdViewHolder(view: View) : BaseViewHolder2<TabItem, NewsAdBinding>(view) {
        init {
            // One listener per holder, made at creation, so rebinding never adds another listener.
            binding.markReadButton.setOnClickListener(MarkReadClickListener(this, this@NewsAdDelegate))
        }

        // Built on first use, when the item's callback asks for it.
        @JvmField
        val lazyModel: Lazy<ViewSnapshot> = lazy {
            // The first list holds the five content views and the second holds only the footer.
            // The divider and mark-read button are in neither list. Being lazy, one snapshot is
            // reused for all later binds of this holder.
            ViewSnapshot(
                placement,
                view.rootView,
                arrayListOf<View>(
                    binding.sourceText,
                    binding.tagIcon,
                    binding.titleText,
                    binding.colorImage,
                    binding.actionButton
                ),
                arrayListOf<View>(
                    binding.footerText
                )
            )
        }

        override fun bind(tabItem: TabItem) {
            if (tabItem.visible) {
                binding.sourceText.visibility = View.GONE
                binding.tagIcon.visibility = View.GONE
                binding.dividerView.visibility = View.GONE
                binding.titleText.visibility = View.GONE
                binding.footerText.visibility = View.GONE
                binding.colorImage.visibility = View.GONE
                binding.actionButton.visibility = View.GONE
                binding.markReadButton.visibility = View.GONE
            } else {
                // All views are reset to VISIBLE first, because a recycled holder may still have
                // them GONE from an earlier bind.
                binding.sourceText.visibility = View.VISIBLE
                binding.tagIcon.visibility = View.VISIBLE
                binding.dividerView.visibility = View.VISIBLE
                binding.titleText.visibility = View.VISIBLE
                binding.footerText.visibility = View.VISIBLE
                binding.colorImage.visibility = View.VISIBLE
                binding.actionButton.visibility = View.VISIBLE
                binding.markReadButton.visibility = View.VISIBLE
                val url = tabItem.url
                // A null or empty URL hides the source text; only a non-empty URL is shown as
                // text.
                if (url == null || url.isEmpty()) {
                    binding.sourceText.visibility = View.GONE
                } else {
                    binding.sourceText.visibility = View.VISIBLE
                    binding.sourceText.setText(url)
                }
                val tags = tabItem.tags
                // Only the first tag is loaded; a null or empty tag list loads the empty string
                // instead.
                val str = if (tags != null && !tags.isEmpty()) tags!![0] else ""
                ImageLoader.getInstance().loadWithOptions(binding.tagIcon, str)
                binding.titleText.setText(tabItem.groupName ?: oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 145))
                binding.actionButton.setText(if (tabItem.pinned) oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 221) else oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 192))
                // A null colour is passed to the loader as the empty string.
                ImageLoader.getInstance().loadWithOptions(binding.colorImage, tabItem.color ?: "")
                val onBind = tabItem.callback
                // Reading lazyModel.value builds the snapshot on the first bind that reaches this
                // line, even when no callback is set.
                onBind?.accept(lazyModel.value)
            }
        }
    }
}
