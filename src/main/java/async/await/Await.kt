/*
 * Picks the matching kotlinx-coroutines-rx3 await. SINGLE fails unless the stream emits exactly
 * one item, and FIRST fails on an empty stream.
 */
package async.await

import async.await.mode.AwaitMode
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.rx3.awaitFirst
import kotlinx.coroutines.rx3.awaitLast
import kotlinx.coroutines.rx3.awaitSingle

/** Waits for the item of this stream that [mode] names. */
suspend fun <T : Any> Observable<T>.await(mode: AwaitMode): T = when (mode) {
    AwaitMode.FIRST -> awaitFirst()
    AwaitMode.LAST -> awaitLast()
    AwaitMode.SINGLE -> awaitSingle()
}
