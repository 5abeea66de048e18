/*
 * Single-method supplier interface that SimpleValueSource implements over an RxJava source.
 */
package valuesource.core.base.api

/** A value to be read. */
interface ValueSource<T> {
    fun get(): T
}
