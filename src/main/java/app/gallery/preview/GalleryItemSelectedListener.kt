/*
 * A single shared instance that only logs one event through EventDispatcher each time the gallery
 * layout manager reports a selected item; the recycler view, item view and position are ignored.
 */
package app.gallery.preview

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.core.util.text.codec.StringDecoder
import app.proxy.startup.EventDispatcher
import com.vellafen.gallery.view.GalleryLayoutManager

object GalleryItemSelectedListener : GalleryLayoutManager.OnItemSelectedListener {
    override fun onItemSelected(recyclerView: RecyclerView, view: View, i: Int) {
        EventDispatcher.logEvent(StringDecoder.decodeString(byteArrayOf(), 171))
    }

}
