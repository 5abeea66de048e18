/*
 * Handles a tap on a media entry by pointing the observer's owner at that item's title, a category
 * and its path, then reloading the owner.
 */
package app.gallery.preview

import android.view.View
import app.core.text.codec.impl.TextDecoder
import app.media.video.model.MediaItem2
import app.ui.base.OnItemClickListener
import shared.codec.StringDecoder

/**
 * 列表项点击监听器。
 */
class ListItemClickListener(private val observer: ListChangeObserver<*>) : OnItemClickListener<MediaItem2> {
    override fun onItemClick(view: View, position: Int, data: MediaItem2) {
        observer.owner.apply {
            selectedTitle = data.title
            category = when {
                // Category checks run in order: a matching url prefix wins even for remote items,
                // then isRemote, otherwise the default.
                data.url.startsWith(StringDecoder.decode(byteArrayOf(), 153)) -> TextDecoder.decode(byteArrayOf(), 113)
                data.isRemote -> StringDecoder.decode(byteArrayOf(), 73)
                else -> TextDecoder.decode(byteArrayOf(), 114)
            }
            selectedPath = data.path
            reload()
        }
    }
}
