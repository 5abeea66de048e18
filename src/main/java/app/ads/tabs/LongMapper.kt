package app.ads.tabs

import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.observable.ObservableEmpty

internal class LongMapper<T, R> : Function<Long, Any> {

    override fun apply(value: Long): Any {
        return ObservableEmpty.INSTANCE
    }

    companion object {
        @JvmField
        val INSTANCE = LongMapper<Any, Any>()
    }
}
