/*
 * Forwards a row click to the document adapter's onItemClick callback with the row's file.
 */
package app.cleanup.adapter3

import android.view.View
import app.media.model2.TrackInfo

class ItemClickListener(
    val resolveAdapter: CleanupDocumentAdapter.DocumentViewHolder,
    val item: TrackInfo
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Requires item.file to be non-null; nothing happens when onItemClick is null.
        resolveAdapter.documentAdapter.onItemClick?.invoke(item.file!!)
    }
}
