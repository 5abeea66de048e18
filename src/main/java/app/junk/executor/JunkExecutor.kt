/*
 * Holds a cleaner list, a listener and a mode taken from a Builder. Two atomic flags, enabled and
 * running, are read and set by CollectJunkLambda and JunkScanLambda so that their runs do not
 * overlap. Results from those runs go onto a ListenerRegistry queue of Quality objects. Deletion
 * goes through delete, which removes a document by content URI or, when there is no URI, hands the
 * item's mimeType to FileUtils2. Queued progress items are stamped with level 101 or 103 first.
 */
package app.junk.executor

import android.provider.DocumentsContract
import android.util.Log
import app.common.text.codec.StringCodec
import app.core.di.component.ComponentRegistry
import app.cleanup.core.CleanerBase
import app.files.util.FileUtils2
import app.media.model2.ChunkGroup
import app.media.model2.Quality
import app.media.model2.TrackInfo
import app.proxy.startup.EventDispatcher
import support.events.ListenerRegistry
import support.text.StringDecoder
import java.util.concurrent.atomic.AtomicBoolean

class JunkExecutor(builder: Builder) {

    /**
     * The mode falls back to DEFAULT_STATE, which is 0, when setLimit was never called.
     */
    val mode: Int = builder.limit ?: DEFAULT_STATE

    val pending: List<CleanerBase>? = builder.items

    val callback: Listener? = builder.callback

    val queue = ListenerRegistry<Quality>()

    val enabled = AtomicBoolean(true)

    /**
     * A fresh executor starts with enabled true and running false, so isThatTime reports true
     * before any run.
     */
    val running = AtomicBoolean(false)

    /**
     * Returns true whenever deleteDocument returns without throwing, whatever value it returns,
     * and false on any exception.
     */
    private fun delete(item: TrackInfo): Boolean {
        val uri = item.uri
        return if (uri != null) {
            try {
                val context =
                    ComponentRegistry.baseAppComponent.context().contentResolver
                DocumentsContract.deleteDocument(context, uri)
                true
            } catch (e: Exception) {
                false
            }
        } else {
            FileUtils2.delete(item.mimeType)
        }
    }

    fun isThatTime(): Boolean = enabled.get() && !running.get()

    suspend fun onPassedThatTime() = ScanCoroutine(this).scan()

    suspend fun collectJunk(callback: (ChunkGroup) -> Unit) = CollectJunkLambda(this, callback)()

    suspend fun collectRegisteredJunk(callback: (TrackInfo) -> Unit) = JunkScanLambda(this, callback)()

    /**
     * Deletes the items in list order; a failed deletion does not stop the loop, and no result is
     * passed back.
     */
    fun cleanJunk(items: List<TrackInfo>) {
        for (item in items) {
            delete(item)
        }
    }

    fun cleanTargetHandle(items: List<TrackInfo>) {
        // Passes the summed sizes as the first argument: sizes 100 and 250 give onBatch(350,
        // items). Nothing happens when no listener is set.
        callback?.onBatch(items.sumOf { it.size }, items)
    }

    fun postProgress(quality: Quality) = enqueueFirst(this, quality)

    /**
     * The two-argument call resolves to the companion function of the same name, so this passes
     * the Quality on rather than recursing.
     */
    fun enqueueDeferred(quality: Quality) = enqueueDeferred(this, quality)

    interface Listener {
        fun onBatch(timeMillis: Long, tracks: List<TrackInfo>)
    }

    /**
     * The callback has no chained setter, so it must be assigned through the property directly.
     */
    class Builder {

        var items: List<CleanerBase>? = null

        var callback: Listener? = null

        var limit: Int? = null

        fun setItems(items: List<CleanerBase>): Builder {
            this.items = items
            return this
        }

        fun setLimit(limit: Int): Builder {
            this.limit = limit
            return this
        }

    }

    companion object {
        const val DEFAULT_STATE = 0

        init {
            // Decodes once when the class loads; the result is not used.
            StringDecoder.decode(byteArrayOf(), 111)
        }

        @JvmStatic
        fun enqueueFirst(executor: JunkExecutor, quality: Quality) {
            // This overwrites the level on the caller's own Quality object before adding it to the
            // queue.
            quality.level = 101
            executor.queue.add(quality)
            Log.d(
                StringCodec.decode(byteArrayOf(), 78),
                StringDecoder.decode(byteArrayOf(), 164)
            )
        }

        /**
         * Gives JunkScanLambda access to the private delete function.
         */
        @JvmStatic
        fun tryDelete(executor: JunkExecutor, item: TrackInfo) = executor.delete(item)

        @JvmStatic
        fun enqueueDeferred(executor: JunkExecutor, quality: Quality) {
            // Works like enqueueFirst but uses level 103 and also records a tracker event.
            quality.level = 103
            executor.queue.add(quality)
            Log.d(
                StringCodec.decode(byteArrayOf(), 239),
                StringDecoder.decode(byteArrayOf(), 26)
            )
            EventDispatcher.EventTracker.logEvent(StringCodec.decode(byteArrayOf(), 206))
        }
    }

}
