/*
 * Fills the preview activity's labels: the index label gets the current position and list size,
 * and the size label gets text formatted from the current item's dateAdded.
 */
package app.gallery.preview

import app.common.core.kit.file.util.FileDeleter
import gallery.preview.PreviewActivity

class PreviewInfoUpdater(
    val activity: PreviewActivity
) {

    fun updateInfo() {
        val currentList = activity.items ?: return
        if (currentList.isEmpty()) return

        val binding = activity.binding
        // The position is zero-based, so position 0 in a list of 5 shows as 1/5.
        binding.tvIndex.text = "${activity.currentPosition + 1}/${currentList.size}"

        currentList[activity.currentPosition].dateAdded?.let { date ->
            binding.tvSize.text = FileDeleter.formatSize(date) + FileDeleter.formatDate(date)
        }
    }
}
