/*
 * Waits out a timeout and then runs the action only if the handle is still open, so the action and
 * the awaited work never both win. awaitTimeout suspends the calling coroutine, and cancelling it
 * during the wait means the action never runs.
 */
package app.base.core.lib.ui.timeout

import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** Runs an action after a wait unless the waited-for thing marked the handle done first. */
class TimeoutTimer(val scope: CoroutineScope) {

    /** Set to done by whoever finishes first: the awaited work or the timeout. */
    class Handle {
        val done = AtomicBoolean(false)
    }

    suspend fun awaitTimeout(timeoutMillis: Long, handle: Handle, onTimeout: Runnable) {
        delay(timeoutMillis)
        // The awaited work has to claim done the same way: for example, work that finishes at 800
        // ms beats a 1000 ms timeout.
        if (handle.done.compareAndSet(false, true)) {
            onTimeout.run()
        }
    }
}
