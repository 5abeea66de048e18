/*
 * Forwards a tap on a gallery cell's select icon to the adapter's itemClickListener, together with
 * the holder's current layoutPosition and the item at that position.
 */
package app.cleanup.adapter2

import android.view.View
import app.media.model.MediaItem2

class PreviewClickListener(
    private val holder: GalleryPreviewAdapter.GalleryViewHolder
) : View.OnClickListener {
    override fun onClick(v: View) {
        holder.adapter.itemClickListener?.onItemClick(
            v,
            holder.layoutPosition,
            holder.adapter.adapterItems[holder.layoutPosition] as MediaItem2
        )
    }
}
