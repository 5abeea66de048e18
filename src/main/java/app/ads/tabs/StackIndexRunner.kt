/*
 * Pops the next page index from the owner's pageQueue and emits it to pageRequests.
 */
package app.ads.tabs

import io.reactivex.rxjava3.functions.Action

class StackIndexRunner(private val owner: PageLoader) : Action {
    override fun run() {
        val index = owner.pageQueue.indices.let { queue ->
            if (!queue.isEmpty()) {
                // If the pop fails or the value is not an Int, the result is -1, which counts as
                // an empty queue, so nothing is emitted.
                try {
                    queue.pop() as Int
                } catch (ignored: Exception) {
                    -1
                }
            } else -1
        }
        if (index >= 0) {
            owner.pageRequests.emit(index)
        }
    }
}
