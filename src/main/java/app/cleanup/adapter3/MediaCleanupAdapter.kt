/*
 * Binds each TrackInfo to a media row showing a thumbnail, a conditional icon, size text and a
 * selection box. Box state comes from SelectionManager's shared selection. Row clicks pass the
 * item to itemClickListener2, and box clicks go to BoxSelectListener.
 */
package app.cleanup.adapter3

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.cleaner.R
import app.ui.selection.SelectionManager
import app.cleaner.databinding.cleanup.CleanupItemViews
import app.media.model2.TrackInfo
import app.ui.binding.base.BindingAdapter
import app.common.util.file.ops.delete.FileDeleter
import kotlin.jvm.internal.Ref
import com.bumptech.glide.Glide

class MediaCleanupAdapter(
    var itemClickListener2: ((TrackInfo) -> Unit)?
) : BindingAdapter<TrackInfo>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, group: ViewGroup): RecyclerView.ViewHolder {
        return MediaViewHolder(inflater.inflate(R.layout.cleanup_item_media_child, group, false))
    }

    inner class MediaViewHolder(itemView: View) : BindingViewHolder<TrackInfo, CleanupItemViews>(itemView) {
        val owner: MediaCleanupAdapter get() = this@MediaCleanupAdapter

        init {
            itemView.setOnClickListener {
                // Looks the item up by layoutPosition at click time, so a recycled holder reports
                // its current row, not the first one it showed.
                itemClickListener2?.invoke(this@MediaCleanupAdapter.adapterItems[layoutPosition] as TrackInfo)
            }
        }

        override fun bindData(data: TrackInfo) {
            val binding = binding as CleanupItemViews
            // Only discNumber 3 shows the icon; any other value hides it without reserving space.
            binding.icon.visibility = if (data.discNumber == 3) View.VISIBLE else View.GONE

            Glide.with(binding.thumbnail)
                .asBitmap()
                .thumbnail(0.3f)
                .load(data.lyrics?.subtitle)
                .into(binding.thumbnail)

            // Reread on every bind, so recycled rows never keep a stale box background.
            val isSelected = SelectionManager.instance.selected.contains(data)
            binding.box.setBackgroundResource(if (isSelected) {
                R.drawable.cleanup_box_recovery_selet
            } else {
                R.drawable.cleanup_box_recovery_nor
            })

            // Shared with the box click listener
            val selectedRef = Ref.BooleanRef()
            selectedRef.element = isSelected
            // Replaced on each bind so the listener refers to this item and its seeded selection
            // state.
            binding.box.setOnClickListener(BoxSelectListener(this, selectedRef, data))
            // Both parts are formatted from data.size and joined with no separator.
            binding.titleView.text = buildString {
                append(FileDeleter.formatSize(data.size))
                append(FileDeleter.formatCount(data.size))
            }
        }
    }
}
