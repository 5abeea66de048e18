/*
 * Runs on the IO dispatcher and passes each pending cleaner's reported items through deletion.
 * Every tag of each item is deleted through the executor, and the callback is called only for
 * tracks that were removed. The early exits for an empty cleaner list or an active run match those
 * in CollectJunkLambda, and the running flag is cleared once the loop finishes.
 */
package app.junk.executor

import android.util.Log
import app.common.text.codec.StringCodec
import app.media.model2.ItemModel
import app.media.model2.TrackInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import lib.core.util.functions.ItemConsumer
import support.text.StringDecoder

class JunkScanLambda(
    private val executor: JunkExecutor,
    private val callback: (TrackInfo) -> Unit,
) {
    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            val pending = executor.pending
            if (pending.isNullOrEmpty()) {
                Log.d(
                    StringCodec.decode(byteArrayOf(), 39),
                    StringDecoder.decode(byteArrayOf(), 236)
                )
                return@withContext
            }
            if (executor.running.get()) {
                Log.d(
                    StringCodec.decode(byteArrayOf(), 3),
                    StringCodec.decode(byteArrayOf(), 184)
                )
                return@withContext
            }
            for (cleaner in pending) {
                if (executor.enabled.get()) {
                    executor.running.set(true)
                    // Items that are null, or whose tags are null, are skipped without any
                    // deletion being attempted.
                    cleaner.cleanAll(ItemConsumer<ItemModel> { item ->
                        item?.tags?.let { tags ->
                            for (track in tags) {
                                // Because the callback fires only when a deletion succeeds, the
                                // number of callback calls equals the number of tracks that were
                                // actually removed.
                                if (JunkExecutor.tryDelete(executor, track)) {
                                    callback(track)
                                }
                            }
                        }
                    })
                }
            }
            // The flag is reset even when every cleaner was skipped because enabled was false.
            executor.running.set(false)
        }
    }
}
