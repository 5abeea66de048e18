/*
 * Reacts to each new selection list for DocumentListFragment. It rewrites the count text with the
 * selection size. It then sets the select-all box background and selectionMode to match whether
 * every item is selected, and refreshes the adapter.
 */
package app.clean.ui

import app.media.model2.TrackInfo
import app.clean.res.CleanupColors
import app.core.strings.codec.impl.StringDecoder
import app.text.helpers.StringHelpers
import androidx.lifecycle.Observer

class SelectionObserver2(val viewHolder: DocumentListFragment) : Observer<List<TrackInfo>> {
    override fun onChanged(p0: List<TrackInfo>) {
        val binding = viewHolder.requireBinding()
        binding.countText.text = StringHelpers.setTextViewAndNewBuilder(byteArrayOf(), 202, binding.countText).append(StringDecoder.decodeString(byteArrayOf(), 148)
        ).append(p0.size).append('个').toString()
        // Everything is selected only when the selection covers all items
        if (!p0.isEmpty()) {
            val items = viewHolder.items
            // Only the counts are compared. Null items or any mismatch falls through to the normal
            // state, so 3 selected of 5 items gives the normal box and selectionMode false.
            if (items != null && p0.size == items.size) {
                val requireBinding = viewHolder.requireBinding()
                requireBinding.selectAllBox.setBackgroundResource(CleanupColors.cleanup_box_select_all_selet)
                viewHolder.selectionMode = true
                viewHolder.adapter.notifyDataSetChanged()
                return
            }
        }
        val binding2 = viewHolder.requireBinding()
        binding2.selectAllBox.setBackgroundResource(CleanupColors.cleanup_box_select_all_nor)
        viewHolder.selectionMode = false
        viewHolder.adapter.notifyDataSetChanged()
    }
}
