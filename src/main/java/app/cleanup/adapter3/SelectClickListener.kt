/*
 * Toggles the item in the shared SelectionManager, then redraws that row so its box shows the new
 * state.
 */
package app.cleanup.adapter3

import android.view.View
import app.ui.selection.SelectionManager
import app.media.model2.TrackInfo

class SelectClickListener(
    val resolveViewHolder: CleanupDocumentAdapter.DocumentViewHolder,
    val item: TrackInfo
) : View.OnClickListener {
    override fun onClick(view: View) {
        SelectionManager.instance.toggleItem(item)
        resolveViewHolder.documentAdapter.adapter.notifyItemChanged(resolveViewHolder.layoutPosition)
    }
}
