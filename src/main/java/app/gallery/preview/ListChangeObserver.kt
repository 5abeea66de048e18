/*
 * Observes a list of MediaItem2 and feeds it into an AlbumDialogFragment stored on the activity,
 * so that one dialog instance is reused across emissions.
 */
package app.gallery.preview

import androidx.lifecycle.Observer
import app.cleanup.dialog.AlbumDialogFragment
import app.media.video.model.MediaItem2
import app.ui.text.GalleryActivity

class ListChangeObserver<T>(
    val owner: GalleryActivity,
) : Observer<Any?> {

    override fun onChanged(t: Any?) {
        val list = t as List<MediaItem2>?

        if (owner.albumDialog == null) {
            // The dialog is built only when none exists yet, and its item clicks are routed
            // through this observer.
            owner.albumDialog = AlbumDialogFragment.newInstance().also {
                it.itemClickListener = ListItemClickListener(this)
            }
        }

        owner.albumDialog?.also { dialog: AlbumDialogFragment ->
            val newItems = list!!
            dialog.items.apply {
                clear()
                addAll(newItems)
            }

            dialog.adapter.apply {
                // The adapter is pointed at the dialog's own list, which was just refilled, before
                // it is told to redraw.
                items = dialog.items
                notifyDataSetChanged()
            }
        }
    }
}
