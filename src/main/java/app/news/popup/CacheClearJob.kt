package app.news.popup

import android.graphics.Color
import app.file.FileUtils
import app.file.NotificationFactory
import app.text.helpers.StringDecoder
import app.text.helpers.StringHelpers

/**
 * Deletes the currently listed entries, clears the list and shows the total size that was freed.
 */
class CacheClearJob(private val viewModel: BottomBannerView) {
    suspend fun clear() {
        var totalSize = 0L
        viewModel.pages?.forEach { entry ->
            if (FileUtils.FileDeleter.delete(entry.subtitle)) {
                totalSize += entry.fileSize
            }
        }

        viewModel.pagesState.set(null)
        val formattedTotal = FileUtils.FileDeleter.formatSize(totalSize)
        val builder = StringBuilder()
        StringHelpers.appendWithSize(byteArrayOf(), 69, builder, formattedTotal)
        val message = StringHelpers.appendAndBuild(byteArrayOf(), 1, builder)
        viewModel.banner().setTitle(StringDecoder.decode(byteArrayOf(), 42))
        viewModel.banner().showCompletion(
            NotificationFactory.create(
                message,
                arrayOf(formattedTotal),
                Color.parseColor(StringDecoder.decode(byteArrayOf(), 108))
            )
        )
    }
}
