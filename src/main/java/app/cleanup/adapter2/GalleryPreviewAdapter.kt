/*
 * Binds MediaItem2 items to gallery preview cells, loading each item's path into the preview view
 * with thumbnail(0.33f). A select icon is shown only for items whose title matches a looked-up
 * string. Taps on that icon go through PreviewClickListener, which uses the holder's adapter field
 * to reach this adapter's itemClickListener and items.
 */
package app.cleanup.adapter2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.gallery.preview.LayoutRes
import app.media.model.MediaItem2
import app.cleanup.media.databinding.GalleryItemBinding
import app.ui.binding.base.BindingAdapter
import app.ui.binding.base.BindingAdapter.BindingViewHolder
import app.image.loader.ImageLoader
import app.text.helpers.StringHelpers
import shared.strings.ByteStringLookup

class GalleryPreviewAdapter : BindingAdapter<MediaItem2>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(LayoutRes.cleanupx_item_gallery_preview, parent, false)
        return GalleryViewHolder(view)
    }

    inner class GalleryViewHolder(itemView: View) : BindingViewHolder<MediaItem2, GalleryItemBinding>(itemView) {
        // Outer adapter, reached by PreviewClickListener
        val adapter: GalleryPreviewAdapter = this@GalleryPreviewAdapter

        override fun bindData(item: MediaItem2) {
            ImageLoader.with((binding as GalleryItemBinding).preview).load(item.path)
                .thumbnail(0.33f).build().into((binding as GalleryItemBinding).preview)

            // Only the matching branch attaches a listener; the other branch sets the icon to
            // GONE, and a GONE view receives no taps.
            if (item.title == ByteStringLookup.lookup(byteArrayOf(), 165)) {
                StringHelpers.setImageVisibility(byteArrayOf(), 123, (binding as GalleryItemBinding).selectIcon, View.VISIBLE)
                (binding as GalleryItemBinding).selectIcon.setOnClickListener(PreviewClickListener(this))
            } else {
                StringHelpers.setImageVisibility(byteArrayOf(), 213, (binding as GalleryItemBinding).selectIcon, View.GONE)
            }
        }
    }
}
