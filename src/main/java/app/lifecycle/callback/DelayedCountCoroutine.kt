/*
 * A suspend block that waits two seconds, then hands the counter's value to the sink.
 */
package app.lifecycle.callback

import app.media.model2.Sink
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedCountCoroutine(private val consumer: Sink<Int>,
                            private val counter: Ref.IntRef) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(2000)
        // The counter is read after the delay, so changes made during the wait are seen.
        consumer.accept(counter.element)
    }
}
