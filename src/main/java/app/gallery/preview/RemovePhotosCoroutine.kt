/*
 * Removes one item from the gallery's media list on the main thread and pushes the shorter list to
 * both the photo and album adapters. It also logs an event and records the item as deleted. It
 * then rewrites the summary text view. That view shows a decoded fallback text when the deleted
 * list is empty, and otherwise a decoded prefix followed by the deleted items' total size in a
 * decoded colour.
 */
package app.gallery.preview

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import app.common.core.utils.file.format.FileDeleter
import app.gallery.preview.databinding.GalleryBinding
import app.media.video.model.Item
import app.proxy.startup.EventDispatcher
import app.text.codec.core.impl.StringDecoder
import app.text.helpers.StringHelpers
import app.ui.text.GalleryActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import support.text.TextDecoder

class RemovePhotosCoroutine(
    private val galleryActivity: GalleryActivity,
    private val item: Item,
) {
    // Moves the item into the deleted list on the main thread and refreshes the summary line.
    suspend fun remove() = withContext(Dispatchers.Main) {
        galleryActivity.mediaItems.remove(item)
        galleryActivity.refreshEmptyState()
        // Both adapters get the new list before either is notified, so each redraw reads the
        // updated items.
        galleryActivity.photoAdapter.updateItems(galleryActivity.mediaItems)
        galleryActivity.albumAdapter.updateItems(galleryActivity.mediaItems)
        galleryActivity.albumAdapter.notifyDataSetChanged()
        galleryActivity.photoAdapter.notifyDataSetChanged()
        EventDispatcher.logEvent(TextDecoder.decodeString(byteArrayOf(), 169))
        galleryActivity.deletedItems.add(item)

        val selected = galleryActivity.deletedItems
        val b = galleryActivity.binding as GalleryBinding

        if (selected.isNullOrEmpty()) {
            b.emptyView.text = StringDecoder.decodeBytes(byteArrayOf(), 181)
        } else {
            // The total is the sum of each item's timestamp field; for example, items holding 1024
            // and 2048 give 3072, which is passed to both formatters.
            val totalSize = selected.sumOf { it.timestamp }
            val formatted = FileDeleter.formatSize(totalSize)
            val compact = FileDeleter.formatSizeCompact(totalSize)
            val prefix = StringDecoder.decodeBytes(byteArrayOf(), 62)
            val color = Color.parseColor(TextDecoder.decodeString(byteArrayOf(), 189))

            val text = SpannableStringBuilder().apply {
                append(prefix)
                // Only the appended size text carries the colour span, and its inclusive end would
                // also colour text appended later.
                append(StringHelpers.concatTwoStrings(formatted, compact), ForegroundColorSpan(color), Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            }

            b.emptyView.text = text
        }

        // Selection state is refreshed only after the summary text is set.
        galleryActivity.refreshSelection()
    }
}
