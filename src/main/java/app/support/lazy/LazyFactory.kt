/*
 * Wraps Kotlin's lazy, whose default mode runs the initializer once, under a lock.
 */
package app.support.lazy

object LazyFactory {
    fun <T> create(initializer: () -> T): Lazy<T> = lazy(initializer)
}
