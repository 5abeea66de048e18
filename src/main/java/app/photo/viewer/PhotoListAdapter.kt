/*
 * Binds each list row to the photo layout by loading the row's AppHolder URL into its image view
 * through the image loader.
 */
package app.photo.viewer

import android.view.View
import android.widget.ImageView
import app.image.loader.ImageLoader
import app.photo.ui.main.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class PhotoListAdapter : BaseQuickAdapter<Any?, BaseViewHolder>(R.layout.photo_list_item_photo, null) {
    override fun convert(holder: BaseViewHolder, item: Any?) {
        // A null or non-AppHolder item makes this cast throw, so only AppHolders may be added.
        val it: AppHolder = item as AppHolder
        val view: View = holder.itemView

        ImageLoader.with(view.findViewById<ImageView>(R.id.image_src)).load(it.url)
            .thumbnail(0.33f)
            .build().into(view.findViewById<ImageView>(R.id.image_src))
    }
}
