/*
 * Queues runnables and runs them one at a time in FIFO order, draining after every dispatch. The
 * draining flag makes a dispatch from inside a running task only enqueue, so the outer loop picks
 * it up later. Whether anything runs is decided by canRun.
 */
package app.lifecycle4

import java.util.ArrayDeque
import java.util.Queue

// Runs queued runnables one after another while running is allowed
class SerialExecutor {
    val queue: Queue<Runnable> = ArrayDeque()
    var isDraining: Boolean = false
    var isForced: Boolean = false
    var isReady: Boolean = true

    fun dispatch(runnable: Runnable) {
        if (!queue.offer(runnable)) {
            throw IllegalStateException("cannot enqueue any more runnables")
        }
        drain()
    }

    /**
     * True when forced or when isReady is false; with the defaults (isForced false, isReady true)
     * it returns false and dispatched tasks stay queued.
     */
    fun canRun(): Boolean {
        return isForced || !isReady
    }

    fun drain() {
        if (isDraining) {
            return // recursive calls are no-op
        }
        try {
            isDraining = true
            while (!queue.isEmpty() && canRun()) {
                queue.poll()?.run()
            }
        } finally {
            // Resetting in finally keeps a task that throws from leaving every later drain a
            // no-op.
            isDraining = false
        }
    }
}
