/*
 * Handles a folder row click by recording the row's position at click time as selected, rebinding
 * every row so the check icon moves, then notifying the listener if one is set.
 */
package app.gallery.adapter

import android.view.View
import app.cache.model2.ThumbnailGroup

class FolderClickHandler(val adapter: FolderAdapter, val holder: FolderAdapter.FolderViewHolder, val folder: ThumbnailGroup) : View.OnClickListener {

    override fun onClick(v: View?) {
        adapter.selectedPosition = holder.adapterPosition
        adapter.notifyDataSetChanged()
        if (adapter.listener != null) {
            adapter.listener!!.onFolderClick(folder)
        }
    }
}
