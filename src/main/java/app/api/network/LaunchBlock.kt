/*
 * The block's result is discarded, and any Throwable it throws is printed to standard error and
 * then dropped.
 */
package app.api.network

import kotlinx.coroutines.CoroutineScope

/** Coroutine body that runs [block] and prints any failure instead of rethrowing it. */
class LaunchBlock(private val block: suspend () -> Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            block()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }
}
