package app.gallery.preview

import androidx.lifecycle.Observer
import app.cleanup.dialog.AlbumDialogFragment
import app.media.model.MediaItem2
import app.ui.text.GalleryActivity

class ListChangeObserver<T>(
    private val owner: GalleryActivity,
) : Observer<Any?> {

    override fun onChanged(t: Any?) {
        val list = t as List<MediaItem2>?

        if (owner.albumDialog == null) {
            owner.albumDialog = AlbumDialogFragment.newInstance().also {
                it.setOnItemClickListener(ItemClickHandler(this))
            }
        }

        owner.albumDialog?.also { dialog: AlbumDialogFragment ->
            val newItems = list!!
            dialog.items.apply {
                clear()
                addAll(newItems)
            }

            dialog.adapter.apply {
                setItems(dialog.items)
                notifyDataSetChanged()
            }
        }
    }
}
