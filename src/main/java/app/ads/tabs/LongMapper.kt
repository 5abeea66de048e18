/*
 * Maps any Long, such as a timer tick, to an empty ObservableSource that completes without
 * emitting.
 */
package app.ads.tabs

import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.observable.ObservableEmpty

internal class LongMapper<T, R> : Function<Long, ObservableSource<Any>> {

    override fun apply(value: Long): ObservableSource<Any> {
        // The value is ignored, so in a flatMap each tick adds no items.
        return ObservableEmpty.INSTANCE
    }

    companion object {
        @JvmField
        val INSTANCE = LongMapper<Any, Any>()
    }
}
