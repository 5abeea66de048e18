/*
 * Deletes the file recorded in a TabFragmentHost's stateRef and reports the freed size through the
 * host's dao, with the size text highlighted.
 */
package app.news.popup

import android.graphics.Color
import app.core.building.strings.StringAppender
import app.core.decoding.strings.StringDecoder
import app.storage.cleanup.FileDeleter
import app.storage.cleanup.highlightText
import app.text.helpers.StringHelpers

// Deletes the pending file, clears it and shows how much space was freed.
private suspend fun popupColorTask(view: TabFragmentHost) {
    val pageInfo = view.stateRef.get()
    // freed stays 0 when stateRef holds nothing or delete returns false, so the message then
    // reports a zero size.
    var freed = 0L
    if (pageInfo != null) {
        if (FileDeleter.delete(pageInfo.path)) freed += pageInfo.fileSize
    }
    // Cleared even when deletion fails, so a later call finds nothing pending.
    view.stateRef.set(null)
    val freedText = FileDeleter.formatSize(freed)
    val builder = StringBuilder()
    StringAppender.appendDecodedWithString(byteArrayOf(), 183, builder, freedText)
    val message: String = StringAppender.appendDecodedAndBuild(byteArrayOf(), 16, builder)
    view.dao.tag = (StringDecoder.decode(byteArrayOf(), 40))
    // The phrase to colour is the same freedText embedded in message.
    view.dao.value = (highlightText(message, arrayOf(freedText), Color.parseColor(StringHelpers.decode(byteArrayOf(), 87))))
}
