/*
 * Sizes grid cells from the fragment's adapter: items whose Thumbnail type is 2 take three spans,
 * every other item one.
 */
package app.gallery.dialog.handlers

import androidx.recyclerview.widget.GridLayoutManager
import app.cache.model2.Thumbnail
import com.mc.cpyr.molule_change_background.view.dialog.GalleryDialogFragment

class GallerySpanSizeLookup(
    private val fragment: GalleryDialogFragment
) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        val adapter = fragment.adapter
        if (adapter != null) {
            // getOrNull keeps a stale position from throwing; missing items and a missing adapter
            // both get one span.
            val item = adapter.data.getOrNull(position)
            return if (item != null && (item as Thumbnail).type == 2) 3 else 1
        } else {
            return 1
        }
    }
}
