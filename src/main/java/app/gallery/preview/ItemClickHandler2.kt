/*
 * Opens a video player dialog when an entry in the preview list is tapped, using the file at the
 * tapped position in the host activity's item list.
 */
package app.gallery.preview

import android.view.View
import app.ui.base.OnItemClickListener
import app.cleanup.dialog.VideoPlayerFragment
import app.media.model.MediaItem2
import gallery.preview.PreviewActivity
import support.text.TextDecoder

class ItemClickHandler2(private val hostActivity: PreviewActivity) : OnItemClickListener<MediaItem2> {
    override fun onItemClick(view: View, position: Int, item: MediaItem2) {
        val file = hostActivity.items[position]
        // The non-null assertion throws if that entry has no path, so no dialog is shown for it.
        val path = file.path!!
        val dialog = VideoPlayerFragment(path)
        val fragmentManager = hostActivity.supportFragmentManager
        dialog.show(fragmentManager, TextDecoder.decodeString(byteArrayOf(), 252))
    }
}
