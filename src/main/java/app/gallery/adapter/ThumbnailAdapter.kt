/*
 * Shows each ImageItem's url as a rounded-corner thumbnail with a loading label that
 * ThumbnailLoadListener hides once the image is ready. A check mark appears on the row whose
 * adapter position equals selectedPosition.
 */
package app.gallery.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.ui.util.DisplayUtils
import app.model.ImageItem
import com.example.app.gallery.R

class ThumbnailAdapter(list: MutableList<ImageItem>) :
        BaseQuickAdapter<ImageItem, BaseViewHolder>(
                R.layout.change_bg_item_show_thumbnail,
                list
        ) {

    /**
     * A value of -1 means nothing is selected. Rows only redraw their check mark when they are
     * bound again, so a change needs the adapter to be notified.
     */
    var selectedPosition = -1

    override fun convert(holder: BaseViewHolder, item: ImageItem) {
        val imageView = holder.getView<ImageView>(R.id.item_thumbnail)
        // The label is shown again on every bind because a recycled holder may still have it
        // hidden from an earlier load.
        holder.setVisible(R.id.item_thumb_tv_loading, true)

        Glide.with(imageView)
                .load(item.url)
                .apply(RequestOptions.bitmapTransform(RoundedCorners(DisplayUtils.pxToDp(8f))))
                .listener(ThumbnailLoadListener(holder))
                .into(imageView)

        if (selectedPosition == holder.adapterPosition) {
            holder.setVisible(R.id.item_select_gou, true)
        } else {
            holder.setVisible(R.id.item_select_gou, false)
        }
    }
}
