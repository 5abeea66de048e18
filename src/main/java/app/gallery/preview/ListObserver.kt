/*
 * Observer that replaces the RecycledActivity's allItems contents with each emitted list and then
 * asks it to refresh.
 */
package app.gallery.preview

import androidx.lifecycle.Observer
import app.media.model.MediaItem2
import gallery.recycled.RecycledActivity

class ListObserver(
    val listHolder: RecycledActivity
) : Observer<List<MediaItem2>> {

    override fun onChanged(items: List<MediaItem2>) {
        listHolder.allItems.clear()
        listHolder.allItems.addAll(items)
        listHolder.refreshItems()
    }
}
