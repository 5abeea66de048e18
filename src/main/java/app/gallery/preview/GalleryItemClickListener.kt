/*
 * Singleton item-click handler for GalleryLayoutManager that only logs one event through
 * EventDispatcher.
 */
package app.gallery.preview

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.proxy.startup.EventDispatcher
import com.vellafen.gallery.view.GalleryLayoutManager

object GalleryItemClickListener : GalleryLayoutManager.OnItemClickListener {
    override fun onItemClick(
        recyclerView: RecyclerView?,
        view: View?,
        position: Int,
    ) {
        // The recycler view, the clicked view and the position are all ignored, so every click
        // logs the same event.
        EventDispatcher.instance
            .logEvent(oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 165))
    }

}
