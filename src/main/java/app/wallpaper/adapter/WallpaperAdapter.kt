/*
 * Binds FaceInfo entries into image-and-text list items for the multitype library. Each bind sets
 * three texts, sizes the image to the entry's width and height, and loads the source URL, or the
 * thumbnail path when that URL is empty, through Glide at that size. GlideImageListener hides the
 * loading view on success, and debounced card taps are forwarded to the listener.
 */
package app.wallpaper.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.permission.ui2.setDebouncedClickAction
import app.wallpaper.R
import app.device.parcel.FaceInfo
import com.bumptech.glide.Glide

internal class WallpaperAdapter(private val listener: OnItemClickListener) :
    com.drakeet.multitype.ItemViewBinder<FaceInfo, ImageTextHolder>() {

    interface OnItemClickListener {
        fun onItemClick(view: View?, position: Int, text: String?)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ImageTextHolder {
        val view = inflater.inflate(
            R.layout.wallpaper_item_show_image,
            parent, false
        )
        return ImageTextHolder(view)
    }

    override fun onBindViewHolder(imageHolder: ImageTextHolder, faceInfo: FaceInfo) {
        imageHolder.cardView.setDebouncedClickAction { view ->
            val position = imageHolder.adapterPosition
            // The position is read when the click happens rather than at bind time, so a moved
            // item reports its current slot. A negative value means the holder has no position,
            // and the click is dropped.
            if (position >= 0) {
                listener.onItemClick(view, position, faceInfo.tag)
            }
        }
        imageHolder.imageText.text = faceInfo.tag
        imageHolder.userCount.text = faceInfo.label
        imageHolder.zan.text = faceInfo.extra
        // The loading view is shown on each bind and stays up until GlideImageListener sees the
        // image ready.
        imageHolder.loading.visibility = View.VISIBLE

        val lp = imageHolder.image.layoutParams
        lp.width = faceInfo.width
        lp.height = faceInfo.height
        imageHolder.image.layoutParams = lp

        // For example, an empty sourceUrl with a thumbnailPath set loads the thumbnail.
        val url = if (faceInfo.sourceUrl.isNotEmpty()) faceInfo.sourceUrl else faceInfo.thumbnailPath
        Glide.with(imageHolder.image)
            .load(url)
            .override(faceInfo.width, faceInfo.height)
            .centerCrop()
            .listener(GlideImageListener(imageHolder))
            .into(imageHolder.image)
    }
}
