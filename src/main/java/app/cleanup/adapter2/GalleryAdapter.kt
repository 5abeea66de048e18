/*
 * Binds media items to gallery rows, loading each item's subtitle as an image and showing an
 * overlay when its link matches a computed value; taps go to the shared click listener.
 */
package app.cleanup.adapter2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.cleanup.R
import app.cleanup.databinding.CleanupxItemGalleryBinding
import app.media.video.model.Item
import app.permission.ui2.setDebouncedClickAction
import app.ui.binding.base.BindingAdapter
import com.bumptech.glide.Glide

class GalleryAdapter : BindingAdapter<Item>() {

    /** The row whose page the gallery shows. */
    var selectedPosition = 0

    override fun onCreateViewHolder(inflater: LayoutInflater, group: ViewGroup): RecyclerView.ViewHolder {
        val view =
            inflater.inflate(R.layout.cleanupx_item_gallery, group, false)
        return ItemViewHolder(view)
    }

    inner class ItemViewHolder(view: View) : BindingViewHolder<Item, CleanupxItemGalleryBinding>(view) {
        init {
            view.setDebouncedClickAction { clickedView ->
                itemClickListener?.let {
                    // Resolves the item at tap time by layout position, so a reused row reports
                    // its current item.
                    val position = layoutPosition
                    val item = adapterItems[position] as Item
                    it.onItemClick(clickedView, position, item)
                }
            }
        }

        /**
         * Uses the subtitle field as the image source, showing a one-third-size thumbnail while
         * the full image loads; the overlay is set to GONE in the other case so a recycled row
         * drops it.
         */
        override fun bindData(item: Item) {
            (binding as CleanupxItemGalleryBinding).apply {
                // 图片
                Glide.with(image).asDrawable().load(item.subtitle).thumbnail(0.33f).centerCrop().into(image)

                // 链接匹配标记时显示遮罩
                overlay.visibility = if (item.link == oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 193)) View.VISIBLE else View.GONE
            }
        }
    }
}
