/*
 * Whenever a Boolean arrives, whatever its value, this runs the first action, then decrements the
 * shared counter, then runs the second action.
 */
package app.lifecycle.callback

import app.media.model2.Sink
import java.util.concurrent.atomic.AtomicInteger

class RunThenDecrement<T>(@JvmField val beforeAction: Runnable, @JvmField val pendingCount: AtomicInteger,
                          @JvmField val afterAction: Runnable) : Sink<Boolean> {
    override fun accept(t: Boolean) {
        beforeAction.run()
        pendingCount.decrementAndGet()
        afterAction.run()
    }
}
