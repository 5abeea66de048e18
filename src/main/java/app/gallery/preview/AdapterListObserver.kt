package app.gallery.preview

import androidx.lifecycle.Observer
import app.media.model.MediaItem2
import app.ui.text.GalleryActivity

class AdapterListObserver<T>(
    private val owner: GalleryActivity,
) : Observer<Any?> {

    override fun onChanged(t: Any?) {
        (t as List<MediaItem2>?).let {
            owner.items.clear()
            owner.items.addAll(it!!)

            owner.refreshItems()
            owner.firstAdapter.setItems(owner.items)
            owner.secondAdapter.setItems(owner.items)
            owner.firstAdapter.notifyDataSetChanged()
            owner.secondAdapter.notifyDataSetChanged()
        }
    }

}
