/*
 * Wraps a runnable so that running it enqueues the block on the given SerialExecutor instead of
 * running it directly.
 */
package app.lifecycle4

import kotlin.coroutines.CoroutineContext

class DispatchRunnable(
    val dispatcher: SerialExecutor,
    val context: CoroutineContext,
    val block: Runnable
) : Runnable {
    override fun run() {
        dispatcher.dispatch(block)
    }
}
