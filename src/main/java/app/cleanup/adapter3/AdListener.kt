/*
 * Handles taps on a media row: sets the box background from the shared selected reference as read
 * at tap time, toggles the track in SelectionManager, then has the owning adapter redraw the row.
 */
package app.cleanup.adapter3

import android.view.View
import app.cleanup.R
import app.media.model2.TrackInfo
import app.ui.selection.SelectionManager
import app.cleanup.views.databinding.MediaItemBinding
import kotlin.jvm.internal.Ref

class AdListener(
    val holder: MediaCleanupAdapter.MediaViewHolder,
    val selected: Ref.BooleanRef,
    val item: TrackInfo,
) : View.OnClickListener {

    override fun onClick(v: View) {

        if (selected.element) {
            (holder.binding as MediaItemBinding).box.setBackgroundResource(R.drawable.cleanup_box_recovery_nor)
        } else {
            (holder.binding as MediaItemBinding).box.setBackgroundResource(R.drawable.cleanup_box_recovery_selet)

        }

        SelectionManager.instance.toggleItem(item)
        // layoutPosition is the row's current place, so the redraw targets the tapped row.
        holder.owner.adapter.notifyItemChanged(holder.layoutPosition)
    }
}
