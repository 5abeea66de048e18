/*
 * Rewrites the count label for the fragment's current mode whenever the observed selection list
 * changes. It then updates the select-all box, the fragment's inSelectionMode flag and the adapter
 * to match whether the selection covers every item.
 */
package app.clean.ui

import app.clean.R
import androidx.lifecycle.Observer
import app.media.model2.TrackInfo
import app.text.decode.StringDecoder
import app.text.helpers.StringHelpers
import app.text.lookup.ByteStringLookup

class CleanStatusObserver(val fragment: MediaCleanupFragment) :
    Observer<List<TrackInfo>> {
    
    override fun onChanged(trackInfos: List<TrackInfo>) {
        val b = fragment.binding
        when(fragment.mode) {
            // The label is built from a prefix, a decoded caption, the list size and one trailing
            // character, so three items produce text ending in "3" and that character; a mode
            // matching neither branch leaves the label unchanged.
            StringDecoder.decodeString(byteArrayOf(), 167) -> b.countText.setText(StringHelpers.prefixBuilder(byteArrayOf(), 217, b.countText).append(ByteStringLookup.decode(byteArrayOf(), 119)).append(trackInfos.size).append('\u4e2a').toString())
            ByteStringLookup.decode(byteArrayOf(), 72) -> b.countText.setText(StringHelpers.captionBuilder(byteArrayOf(), 145, b.countText).append(StringDecoder.decodeString(byteArrayOf(), 132)).append(trackInfos.size).append('\u5f20').toString())
            else -> {}
        }
        // An empty list always counts as not all selected, even when the fragment has no items,
        // and a null items list never matches.
        run {
            // All items selected only when the selection covers the whole list
            if (trackInfos.isEmpty() || trackInfos.size != fragment.items?.size) {
                b.selectAllBox.setBackgroundResource(R.drawable.cleanup_box_select_all_nor)
                fragment.inSelectionMode = false
                fragment.getAdapter().notifyDataSetChanged()
            } else {
                b.selectAllBox.setBackgroundResource(R.drawable.cleanup_box_select_all_selet)
                fragment.inSelectionMode = true
                fragment.getAdapter().notifyDataSetChanged()
            }
        }
    }
}
