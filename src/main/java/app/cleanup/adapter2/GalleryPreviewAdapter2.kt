/*
 * Shows Item entries as image previews in a RecyclerView, using the same inflate, bind and click
 * flow as BucketAdapter. Each PreviewHolder loads data.subtitle into its image and reports clicks
 * to itemClickListener with the item at its current position.
 */
package app.cleanup.adapter2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.gallery.preview.LayoutRes
import app.cleanup.gallery.databinding.GalleryItemBinding
import app.media.video.model.Item
import app.permission.ui2.setDebouncedClickAction
import app.ui.binding.base.BindingAdapter
import com.bumptech.glide.Glide

class GalleryPreviewAdapter2 : BindingAdapter<Item>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, container: ViewGroup): RecyclerView.ViewHolder {
        val itemView = inflater.inflate(LayoutRes.cleanupx_item_gallery_preview, container, false)
        return PreviewHolder(itemView)

    }

    inner class PreviewHolder(itemView: View) : BindingViewHolder<Item, GalleryItemBinding>(itemView) {

        init {
            itemView.setDebouncedClickAction {
                itemClickListener?.onItemClick(it, layoutPosition, adapter.items[layoutPosition] as Item)
            }
        }

        override fun bindData(data: Item) {
            binding.apply {
                // thumbnail(0.33f) first shows a copy at a third of the target size, and
                // centerCrop fills the view.
                Glide.with(imageView).load(data.subtitle).thumbnail(0.33f).centerCrop().into(imageView)
                // The play icon appears only when data.link equals the value returned by this
                // call.
                playIcon.visibility = if (data.link == oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 122)) View.VISIBLE else View.GONE
            }
        }
    }

}
