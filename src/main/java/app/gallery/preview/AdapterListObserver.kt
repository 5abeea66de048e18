/*
 * Observes a list of Item and copies it into the activity's mediaItems, replacing the old
 * contents. It then refreshes the empty state and pushes that same list into both adapters.
 */
package app.gallery.preview

import androidx.lifecycle.Observer
import app.media.video.model.Item
import app.ui.text.GalleryActivity

class AdapterListObserver<T>(
    private val owner: GalleryActivity,
) : Observer<Any?> {

    override fun onChanged(t: Any?) {
        (t as List<Item>?).let {
            owner.mediaItems.clear()
            // The emitted value must be a non-null List<Item>, because the !! fails on null.
            owner.mediaItems.addAll(it!!)

            owner.refreshEmptyState()
            owner.photoAdapter.updateItems(owner.mediaItems)
            owner.albumAdapter.updateItems(owner.mediaItems)
            owner.photoAdapter.notifyDataSetChanged()
            owner.albumAdapter.notifyDataSetChanged()
        }
    }

}
