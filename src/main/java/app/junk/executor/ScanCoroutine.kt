/*
 * Runs one scan pass on the IO dispatcher for a JunkExecutor and reports its state through one
 * shared Quality object that is offered to executor.queue. After posting the start level, the
 * Quality is handed to enqueueDeferred if nothing is pending or another scan is running. Otherwise
 * the pass calls cleanAll on each pending cleaner while enabled is set. Each reported item is
 * added to a ChunkGroup, and progress is posted along the way. The running flag marks a scan in
 * progress and is cleared only after the final level is offered.
 */
package app.junk.executor

import android.util.Log
import app.proxy.startup.EventTracker
import app.base.util.callback.Callback2
import app.common.text.codec.cipher.TextDecoder
import app.media.model2.ChunkGroup
import app.media.model2.ItemModel
import app.media.model2.Quality
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import text.codec.StringDecoder

class ScanCoroutine(private val executor: JunkExecutor) {
    suspend fun scan() = withContext(Dispatchers.IO) {
        val quality = Quality()
        // Level 100 is posted before the scan, level 102 after it
        quality.level = 100
        executor.queue.offer(quality)
        Log.d(StringDecoder.decodeString(byteArrayOf(), 143), TextDecoder.decode(byteArrayOf(), 143))
        EventTracker.logEvent(StringDecoder.decodeString(byteArrayOf(), 17))
        // The chunk is attached before the early returns, so a deferred Quality carries an empty
        // chunk with offset 0.
        val chunk = ChunkGroup(offset = 0L, items = ArrayList())
        quality.chunk = chunk
        if (executor.pending == null || executor.pending!!.isEmpty()) {
            Log.d(StringDecoder.decodeString(byteArrayOf(), 131), TextDecoder.decode(byteArrayOf(), 53))
            executor.enqueueDeferred(quality)
            return@withContext
        }
        // A second scan that finds the flag set is deferred, so its items are not mixed into the
        // running scan's chunk.
        if (executor.running.get()) {
            executor.enqueueDeferred(quality)
            Log.d(StringDecoder.decodeString(byteArrayOf(), 199), StringDecoder.decodeString(byteArrayOf(), 69))
            return@withContext
        }
        for (cleanerBase in executor.pending!!) {
            // A cleaner is skipped while enabled is false, but the loop still finishes and posts
            // level 102.
            if (executor.enabled.get()) {
                executor.running.set(true)
                if (cleanerBase.cleanAll(object : Callback2<ItemModel> {
                        // Each item is appended and its timeMillis is added to offset. For
                        // example, items of 30 and 70 give an offset of 100, and progress is
                        // posted after each one.
                        override fun accept(itemModel: ItemModel?) {
                            val items = chunk.items
                            if (items != null) {
                                items.add(itemModel!!)
                            }
                            chunk.offset += itemModel!!.timeMillis
                            executor.postProgress(quality)
                        }
                    })
                ) {
                    // When cleanAll returns true, progress is posted once more and the coroutine
                    // pauses 100 ms before the next cleaner.
                    executor.postProgress(quality)
                    delay(100)
                }
            }
        }
        quality.level = 102
        executor.queue.offer(quality)
        Log.d(TextDecoder.decode(byteArrayOf(), 121), TextDecoder.decode(byteArrayOf(), 64))
        EventTracker.logEvent(StringDecoder.decodeString(byteArrayOf(), 252))
        // The early returns above never touch this flag; only a full pass sets it back to false.
        executor.running.set(false)
    }
}
