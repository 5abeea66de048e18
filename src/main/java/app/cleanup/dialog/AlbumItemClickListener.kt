/*
 * Handles taps on album grid items: sends an event built from the item title, dismisses the
 * dialog, and passes the click on to the dialog's itemClickListener when the item has an artist.
 */
package app.cleanup.dialog

import android.view.View
import app.media.video.model.MediaItem2
import app.text.helpers.StringHelpers
import app.ui.base.BaseRecyclerAdapter
import app.widget.prefs.EventNotifier

class AlbumItemClickListener(private val owner: AlbumDialogFragment) :
    BaseRecyclerAdapter.OnItemClickListener<MediaItem2> {
    override fun onItemClick(view: View, position: Int, item: MediaItem2) {
        val title = item.title
        val builder = StringBuilder()
        // Event name is a decoded prefix followed by the item's title
        val event = StringHelpers.concatDecoded(byteArrayOf(), 171, builder, title)
        EventNotifier.sendEvent(event)
        owner.dismiss()
        // Items with an empty artist are not forwarded; dismissal has already been requested in
        // both cases.
        if (item.artist.isNotEmpty()) {
            val listener = owner.itemClickListener
            listener?.onItemClick(view, position, item)
        }
    }
}
