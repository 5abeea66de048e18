/*
 * Purges the recycle bin in the background: execute starts a coroutine on the IO dispatcher and
 * returns at once. The coroutine reads every stored item, deletes the file and database row of
 * each one older than the limit, and reports one event carrying the number removed.
 */
package app.gallery.recycle.job

import android.util.Log
import app.core.file.FileDeleter
import app.gallery.viewmodel.MediaRepository
import app.media.util.DateUtils
import app.stats.report.EventReporter
import app.strings.calls.EncodedStringCalls
import app.strings.codec.StringDecoder
import app.ui.dispatch.Task
import com.vellafen.gallery.datebase.GalleryDataBase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import lib.text.TextDecoder

class CleanRecycledDataJob : Task {
    override fun execute(): Boolean {
        val dao = GalleryDataBase.getInstance().getGalleryDao()
        val myRepository = MediaRepository(dao)
        // Work runs in GlobalScope, so it is not cancelled with any caller and can outlive it.
        GlobalScope.launch(Dispatchers.IO) {
            val mediaItem2s = myRepository.allItems
            Log.d(
                TextDecoder.decode(byteArrayOf(), 187),
                StringDecoder.decode(byteArrayOf(), 184) + mediaItem2s.size
            )
            var cleaned = 0
            for (item in mediaItem2s) {
                // Items kept in the recycle bin for more than 7 days are removed for good
                if (DateUtils.daysSince(item.size) > 7) {
                    Log.d(
                        TextDecoder.decode(byteArrayOf(), 104),
                        StringDecoder.decode(byteArrayOf(), 123) + item.path
                    )
                    cleaned++
                    FileDeleter.delete(item.path)
                    // The row is deleted whatever FileDeleter.delete returns.
                    myRepository.delete(item)
                }
            }
            // No event is sent when nothing was removed.
            if (cleaned > 0) {
                val count = cleaned.toString()
                val params = EncodedStringCalls.createParams(byteArrayOf(), 123, count)
                params.put(StringDecoder.decode(byteArrayOf(), 81), count)
                EncodedStringCalls.sendEvent(byteArrayOf(), 58, EventReporter, params)
            }
        }
        // This returns true before the coroutine has run, so it never reflects the deletion
        // outcome.
        return true
    }

    companion object {
        private val TAG = StringDecoder.decode(byteArrayOf(), 140)
    }

}
