/*
 * Binds wallpaper beans to full-page detail holders for a MultiType adapter. Each bind loads the
 * bean's source URL into the holder's image and routes clicks on the page through an
 * ItemClickListener built with this delegate and the holder.
 */
package app.wallpaper.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.image.loader.ImageLoader
import app.main.module.common.bean.WallpaperBean
import androidx.recyclerview.widget.RecyclerView
import app.wallpaper.R
import com.drakeet.multitype.ItemViewBinder

/** Full-screen page of one wallpaper in the detail list; a click on the page goes to [listener]. */
class WallpaperDetailAdapterDelegate(val listener: OnItemClickListener) :
    ItemViewBinder<WallpaperBean, WallpaperDetailHolder>() {

    interface OnItemClickListener {
        fun onItemClick(view: View, position: Int)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): WallpaperDetailHolder {
        return WallpaperDetailHolder(inflater.inflate(R.layout.wallpaper_item_detail, parent, false))
    }

    override fun onBindViewHolder(holder: WallpaperDetailHolder, item: WallpaperBean) {
        // This runs on every bind because recycled holders keep whatever visibility the image had
        // from their last use.
        holder.image.visibility = View.VISIBLE
        ImageLoader.with(holder.image).load(item.sourceUrl).into(holder.image)
        // A new listener per bind replaces the one a recycled holder carried, so clicks always
        // refer to this holder.
        holder.itemView.setOnClickListener(ItemClickListener(this, holder))
    }

    /** The holder's place in the adapter, or -1 while it has none. */
    fun getPosition(holder: RecyclerView.ViewHolder): Int = holder.adapterPosition
}
