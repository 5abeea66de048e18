/*
 * Adapts an RxJava ObservableOnSubscribe into a blocking ValueSource.
 */
package valuesource.core.base.impl.simple.wrap

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableOnSubscribe
import valuesource.core.base.api.ValueSource

/** The first value [source] emits, read when asked. */
class SimpleValueSource<T : Any>(private val source: ObservableOnSubscribe<T>) : ValueSource<T> {
    /**
     * Each get subscribes afresh and blocks the caller until the first emission; a source that
     * completes empty throws NoSuchElementException.
     */
    override fun get(): T = Observable.create(source).blockingFirst()
}
