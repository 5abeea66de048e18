/*
 * Mirrors a media list into the host fragment and counts the selected items that are still in it
 * and whose title equals the folder path. It shows that count in a text view and keeps the
 * select-all checkbox background and flag in step with it.
 */
package app.gallery.preview

import androidx.lifecycle.Observer
import app.gallery.base.util.getResources2
import app.media.model.MediaItem2
import app.text.helpers.StringHelpers
import support.text.TextDecoder

class SelectionCountObserver<T>(private val host: RecycledFragment) : Observer<List<MediaItem2>> {
    override fun onChanged(value: List<MediaItem2>) {
        host.items.clear()
        host.items.addAll(value)
        var count = 0

        // For example, with three selected items of which two are in the list with a matching
        // title, the count is 2.
        for (item in host.selectedItems) {
            val matchesFileList = value.contains(item)

            if (matchesFileList
                && item.title == host.requireFolderPath()
                && item.title == host.requireFolderPath()
            ) {
                count++
            }
        }

        val countView = host.binding.selectedCount
        val fullText = StringHelpers.newBuilder(byteArrayOf(), 244, countView)
            .append(TextDecoder.decodeString(byteArrayOf(), 227))
            .append(count)
            .append('张')
            .toString()
        countView.text = fullText

        // The checkbox switches to selected only when every selected item was counted, the
        // selection is not empty and the flag is not yet set.
        if (count == host.selectedItems.size && !host.allSelected && host.selectedItems.isNotEmpty()) {
            val checkBox = host.binding.checkbox
            val drawable = getResources2().getDrawable(R.drawable.cleanupx_checkbox_selected, null)

            checkBox.background = drawable
            host.allSelected = true
        } else if (count != host.selectedItems.size && host.allSelected) {
            val checkBox = host.binding.checkbox
            val drawable2 = getResources2().getDrawable(R.drawable.cleanupx_checkbox_white_unselectd, null)

            checkBox.background = drawable2
            host.allSelected = false
        }

        // The adapter is redrawn after the items have been replaced.
        host.adapter.notifyDataSetChanged()
    }
}
