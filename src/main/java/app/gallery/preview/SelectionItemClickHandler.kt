/*
 * Switches the gallery's mode when a different mode entry is tapped, dispatching an event first;
 * tapping the already selected position does nothing.
 */
package app.gallery.preview

import android.view.View
import app.proxy.startup.EventDispatcher
import app.media.video.model.Item
import app.ui.base.OnItemClickListener
import app.ui.text.GalleryActivity
import shared.codec.StringDecoder

/**
 * 分类项点击逻辑
 */
class SelectionItemClickHandler(
    private val gallery: GalleryActivity
) : OnItemClickListener<Item> {
    override fun onItemClick(view: View, position: Int, item: Item) {
        val activity = gallery
        // Compared by position only, not by the tapped item.
        if (activity.modeAdapter.selectedPosition != position) {
            EventDispatcher.dispatch(StringDecoder.decode(byteArrayOf(), 149))
            activity.selectMode(position)
        }
    }
}
