/*
 * Binds an AdItem to a feed row that shows a title, a footer line, a content line and a row of up
 * to three images. The view holder looks up its views once. It also wires clicks to the listener
 * and sets the image row's height when it is created. Each bind then fills the text, shows or
 * hides the images and attaches a text scaler.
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
import app.feed.base.BaseFeedAdapter
import app.util.CleanupItemViews
import app.util.LazyFactory
import ui.textscale.TextScaler

class NewsImageItem(val listener: AdListener) : BaseFeedAdapter() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val itemView = inflater.inflate(LayoutIds.nf__item_new_feed_3, parent, false)
        return NewsImageViewHolder(itemView)
    }

    override fun bindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
        val vh = holder as NewsImageViewHolder
        val adItem = item as AdItem

        val pos = findPosition(vh)
        // When findPosition reports -1, binding stops before anything is written, so the views
        // keep whatever they showed before.
        if (pos == -1) return

        adItem.onBind(vh.itemView)

        // The click handler in the holder's init reads boundItem, so it must be stored on every
        // bind.
        vh.boundItem = adItem
        vh.titleView.text = adItem.buildTitle()
        vh.fromView.text = adItem.buildFooter()
        vh.dateView.text = adItem.buildContent()

        val viewBinders = adItem.buildItems()

        // Each image slot gets the binder at the same index. Slots with no binder become INVISIBLE
        // rather than GONE, so the row keeps its width. With two binders, image3 is hidden;
        // binders past the third are ignored.
        var index = 0
        for (imageView in vh.imageViews) {
            if (index > viewBinders.lastIndex) {
                imageView.visibility = View.INVISIBLE
            } else {
                imageView.visibility = View.VISIBLE
                viewBinders[index].bindView(imageView)
            }

            index++
        }

        vh.textScaler.attach(vh.itemView)
    }

    inner class NewsImageViewHolder(itemView: View) : BaseFeedViewHolder(itemView) {
        val titleView = itemView.findViewById<TextView>(ViewIds.title)
        val fromView = itemView.findViewById<TextView>(ViewIds.from)
        val dateView = itemView.findViewById<TextView>(ViewIds.date)
        val imageViews = arrayOf<ImageView>(
                itemView.findViewById(ViewIds.image1),
                itemView.findViewById(ViewIds.image2),
                itemView.findViewById(ViewIds.image3)
        )

        val textScaler = TextScaler()

        init {
            itemView.setOnClickListener { v ->
                val item = boundItem as? AdItem
                if (item != null) {
                    listener.onItemClick(item, v)
                }
            }

            // size the image row so each of the three images keeps a 1.4 aspect ratio
            val parent = imageViews[0].parent
            val parentViewGroup = parent as ViewGroup
            val params = parentViewGroup.layoutParams

            // When the image row has no layout params, its height is left as inflated.
            if (params != null) {
                val availableWidth = CleanupItemViews.getScreenWidth()
                val resources = itemView.context.resources
                val metrics = resources.displayMetrics
                val density = metrics.density
                val marginDp = 12 * density
                val paddingDp = 4 * density
                val margin = (marginDp * 2).toInt()
                // The margin is truncated to Int but the padding stays fractional. With a width of
                // 1080 and density 3: (1080 − 72 − 24) / 3 = 328, and 328 / 1.4 ≈ 234.3 goes
                // through roundToInt to give the row height.
                val imageWidth = (availableWidth - margin - paddingDp * 2) / 3f
                val imageHeightD = LazyFactory.roundToInt(imageWidth) / 1.4f

                val imageHeight = LazyFactory.roundToInt(imageHeightD)
                params.height = imageHeight
                parentViewGroup.layoutParams = params
            }
        }
    }
}
