/*
 * Shows AdItem data in feed rows. onCreateViewHolder inflates the row layout. ItemViewHolder finds
 * its text and image views once and sizes the thumbnail. bindViewHolder then fills those views
 * from the item on each bind. The holder's boundItem field carries the current item from binding
 * to the row's click handler, which passes it with the clicked view to the listener given to the
 * constructor.
 */
package app.feed.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.base.ui.screen.DialogWindowSize
import app.common.util.CoroutineHelper
import app.ads.tabs.AdItem
import app.ads.tabs.LayoutIds
import app.ads.tabs.ViewIds
import app.list.adapter.BaseFeedAdapter
import ui.textscale.TextScaler

class FeedAdapter(
    private val listener: OnItemClickListener,
) : BaseFeedAdapter() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        return ItemViewHolder(inflater.inflate(LayoutIds.nf__item_new_feed_1, parent, false))
    }

    /**
     * The casts assume only ItemViewHolder and AdItem reach this adapter; any other type throws
     * ClassCastException.
     */
    override fun bindViewHolder(holder: RecyclerView.ViewHolder, data: Any) {
        holder as ItemViewHolder
        data as AdItem
        val position = findPosition(holder)
        // A holder with no position returns before anything is set, so its previous text, image
        // and boundItem stay as they were.
        if (position == -1)return
        data.onBind(holder.itemView)
        // Set before the views are filled so that a click on this row forwards this item.
        holder.boundItem = data
        holder.titleView.text = data.buildTitle()
        holder.fromView.text = data.buildFooter()
        // Footer text goes into fromView and content text into dateView.
        holder.dateView.text = data.buildContent()
        val items = data.buildItems()
        val view = holder.imageView
        // Made visible before the empty check. A recycled holder whose new item has no entries
        // keeps showing its earlier image, and impressionHelper is not attached for it.
        view.visibility = View.VISIBLE
        if (items.isEmpty())return
        // Only the first entry of buildItems is shown.
        items[0].bindView(view)
        holder.impressionHelper.attach(holder.itemView)
    }

    /**
     * Declared inner so the click handler can reach the adapter's listener.
     */
    inner class ItemViewHolder(view: View) : BaseFeedViewHolder(view) {
        val titleView: TextView = view.findViewById(ViewIds.title)
        val fromView: TextView = view.findViewById(ViewIds.from)
        val dateView: TextView = view.findViewById(ViewIds.date)
        val imageView: ImageView = view.findViewById(ViewIds.image1)
        val impressionHelper = TextScaler()

        init {
            // boundItem is read at click time, so a click before any bind, or with a non-AdItem,
            // does nothing.
            view.setOnClickListener { listener.onItemClick(boundItem as? AdItem ?: return@setOnClickListener, it) }
            val params = imageView.layoutParams
            if (params != null) {
            // thumbnail is 133/360 of the screen width, height 0.56 of its width
            params.width = DialogWindowSize.screenWidth() * 133 / 360
            // For example, on a 1080 px wide screen the width is 1080*133/360 = 399 with integer
            // division, and the height is 399*0.56 = 223.44 before CoroutineHelper.round.
            params.height = CoroutineHelper.round(params.width * 0.56f)
            imageView.layoutParams = params
            }
        }
    }
}
