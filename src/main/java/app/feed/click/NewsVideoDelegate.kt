/*
 * Binds video news rows from TabItem data: the title shows the item's url, the subtitle its
 * subtitle, and the icon loads from the first tag. After each bind, a snapshot of the title, icon
 * and subtitle views, labelled with the channel, goes to the item's callback.
 */
package app.feed.click

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.widget.news.hot.WidgetLayouts
import app.ad.databinding.CleanupFragment
import app.autosize.lifecycle.base.binding.BaseBindingAdapter
import app.image.loader2.ImageLoader
import app.tabs.fragment.model.TabItem
import app.tabs.fragment.model.ViewSnapshot

class NewsVideoDelegate(val channel: String) : BaseBindingAdapter<TabItem>() {

    inner class NewsVideoViewHolder(root: View) : BaseViewHolder2<TabItem, androidx.databinding.ViewDataBinding>(root) {


        /**
         * Lazy, so the snapshot is built on first bind and the same instance goes to every later
         * callback from this holder.
         */
        val videoViews: Lazy<ViewSnapshot> = lazy  {
            val views: ArrayList<View> = (binding as CleanupFragment).run {
                arrayListOf<View>(
                    title,
                    icon,
                    subtitle
                )
            }
            ViewSnapshot(channel, root.rootView, views, ArrayList())
        }

        override fun bind(t: TabItem) {
            val binding = binding as CleanupFragment
            binding.run {
                title.text = t.url
                subtitle.text = t.subtitle
                // Null or empty tags fall back to an empty url.
                val icon_url = if(t.tags?.isNotEmpty() == true) t.tags!![0] else ""
                ImageLoader.getInstance().loadWithOptions(icon, icon_url)
                t.callback?.accept(videoViews.value)
            }
        }

    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val inflate = inflater.inflate(WidgetLayouts.news_item_news_video, parent, false)
        return NewsVideoViewHolder(inflate)
    }

}
