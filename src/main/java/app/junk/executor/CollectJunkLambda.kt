/*
 * Runs each pending cleaner of the executor in turn and gathers every item they report into one
 * ChunkGroup, calling the callback after each item. It returns early, without doing any work, when
 * the executor has no cleaners or a run is already flagged. After the loop, the Quality that wraps
 * the group goes onto the executor's queue and the running flag is cleared.
 */
package app.junk.executor

import android.util.Log
import app.common.text.codec.StringCodec
import app.media.model2.ChunkGroup
import app.media.model2.ItemModel
import app.media.model2.Quality
import lib.core.util.functions.ItemConsumer
import support.text.StringDecoder

class CollectJunkLambda(
    private val executor: JunkExecutor,
    private val callback: (ChunkGroup) -> Unit,
) {
    suspend operator fun invoke() {
        // The same group instance goes to the callback every time, so callers watch one list grow
        // rather than receiving separate snapshots.
        val group = ChunkGroup(offset = 0L, items = ArrayList())
        val quality = Quality(chunk = group)

        val pending = executor.pending
        if (pending.isNullOrEmpty()) {
            Log.d(
                StringDecoder.decode(byteArrayOf(), 213),
                StringCodec.decode(byteArrayOf(), 11)
            )
            return
        }
        if (executor.running.get()) {
            Log.d(
                StringCodec.decode(byteArrayOf(), 9),
                StringDecoder.decode(byteArrayOf(), 144)
            )
            return
        }
        for (cleaner in pending) {
            // The enabled flag is checked before each cleaner starts, so clearing it skips the
            // remaining cleaners but leaves a cleanAll that is already running alone.
            if (executor.enabled.get()) {
                executor.running.set(true)
                cleaner.cleanAll(object : ItemConsumer<ItemModel> {
                    override fun accept(item: ItemModel) {
                        group.items?.add(item)
                        // The offset accumulates the items' times: starting at 0, items of 1500
                        // and 2500 move it to 1500 and then to 4000.
                        val totalTime = group.offset + item.timeMillis
                        group.offset = totalTime
                        callback(group)
                    }
                })
            }
        }
        // The Quality is queued even when no cleaner ran because enabled was false; in that case
        // the group is still empty.
        executor.queue.add(quality)
        executor.running.set(false)
    }
}
