/*
 * Deletes each entry in the view model's item list, adds up the sizes of those whose deletion
 * succeeds, clears the list, and sets the banner's tag and value from the formatted total.
 */
package app.news.popup

import android.graphics.Color
import app.storage.cleanup.FileDeleter
import app.storage.cleanup.highlightText
import app.text.helpers.StringDecoder
import app.text.helpers.StringHelpers

/**
 * Deletes the currently listed entries, clears the list and shows the total size that was freed.
 */
class CacheClearJob(private val viewModel: BottomBannerView) {
    suspend fun clear() {
        var totalSize = 0L
        viewModel.items?.forEach { entry ->
            if (FileDeleter.delete(entry.path)) {
                totalSize += entry.fileSize
            }
        }

        // The list is cleared even when some deletions failed.
        viewModel.items = null
        val formattedTotal = FileDeleter.formatSize(totalSize)
        val builder = StringBuilder()
        StringHelpers.appendWithSize(byteArrayOf(), 69, builder, formattedTotal)
        val message = StringHelpers.appendAndBuild(byteArrayOf(), 1, builder)
        viewModel.dao.tag = StringDecoder.decode(byteArrayOf(), 42)
        // The formatted total is the highlighted substring, so only that part of the message gets
        // the parsed color.
        viewModel.dao.value = (
            highlightText(
                message,
                arrayOf(formattedTotal),
                Color.parseColor(StringDecoder.decode(byteArrayOf(), 108))
            )
        )
    }
}
