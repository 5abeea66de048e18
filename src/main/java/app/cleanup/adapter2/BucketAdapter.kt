/*
 * Shows MediaItem2 entries as rows in a RecyclerView. BindingAdapter holds the items and the click
 * listener, onCreateViewHolder inflates each row into a BucketHolder, and bindData fills that
 * row's views for its item. Clicks go from the holder back to the adapter's itemClickListener with
 * the item at the row's current position.
 */
package app.cleanup.adapter2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.gallery.preview.DrawableResIds
import app.gallery.preview.LayoutRes
import app.gallery.preview.databinding.ItemBucketBinding as BucketViewHolderViews
import app.media.video.model.MediaItem2
import app.permission.ui2.setDebouncedClickAction
import app.ui.binding.base.BindingAdapter
import app.util.DimenUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

internal class BucketAdapter : BindingAdapter<MediaItem2>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, container: ViewGroup): RecyclerView.ViewHolder {

        val itemView = inflater.inflate(LayoutRes.cleanupx_item_bucket, container, false)
        return BucketHolder(itemView)
    }


    internal inner class BucketHolder(itemView: View) : BindingViewHolder<MediaItem2, BucketViewHolderViews>(itemView) {

        init {
            // The item is looked up by layoutPosition when the click fires, not captured in
            // bindData, so a recycled holder reports the row it shows now.
            itemView.setDebouncedClickAction {
                itemClickListener?.onItemClick(it, layoutPosition, adapter.items[layoutPosition] as MediaItem2)
            }
        }

        override fun bindData(data: MediaItem2) {

            binding<BucketViewHolderViews> {

                // Rounds the corners by 8dp and caps the loaded image at 300dp square, with both
                // sizes going through DimenUtils.dp2px.
                val options = RequestOptions.bitmapTransform(RoundedCorners(DimenUtils.dp2px(8f)))
                    .override(DimenUtils.dp2px(300f), DimenUtils.dp2px(300f))

                // A null or empty artist shows the label instead of a cover image, while a
                // non-empty value is loaded as the cover source.
                if (data.artist.isNullOrEmpty()) {
                    artistLabel.visibility = View.VISIBLE
                    playIcon.visibility = View.GONE
                    // Clearing cancels any load started when this holder was bound to another
                    // item, so that item's image cannot land here later.
                    Glide.with(cover).clear(cover)
                } else {
                    artistLabel.visibility = View.GONE
                    playIcon.visibility = View.VISIBLE
                    Glide.with(cover)
                        .asDrawable()
                        .load(data.artist)
                        .apply(options)
                        .placeholder(DrawableResIds.cleanup_gallery_images_placeholder)
                        .error(DrawableResIds.cleanup_gallery_images_placeholder)
                        .into(cover)
                }

                title.text = data.title
                badge.visibility = if (data.isRemote) View.VISIBLE else View.GONE
            }

        }
    }

}
