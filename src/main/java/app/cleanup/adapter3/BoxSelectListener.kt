/*
 * Toggles a media item's selection on tap, flips the shared selected flag and swaps the box
 * background to match.
 */
package app.cleanup.adapter3

import android.view.View
import app.cleaner.R
import app.cleaner.databinding.cleanup.CleanupItemViews
import app.media.model2.TrackInfo
import app.ui.selection.SelectionManager
import kotlin.jvm.internal.Ref

/** The selection box of a media cell was tapped: the item joins or leaves the selection. */
class BoxSelectListener(
    val holder: MediaCleanupAdapter.MediaViewHolder,
    val selected: Ref.BooleanRef,
    val item: TrackInfo
) : View.OnClickListener {
    override fun onClick(view: View) {
        SelectionManager.instance.toggleItem(item)
        // The flag is a shared Ref, so whoever created this listener sees the new state.
        selected.element = !selected.element
        (holder.binding as CleanupItemViews).box.setBackgroundResource(
            if (selected.element) R.drawable.cleanup_box_recovery_selet else R.drawable.cleanup_box_recovery_nor
        )
    }
}
