/*
 * Wraps Kotlin's lazy, whose default mode runs the initializer once under a lock.
 */
package app.base.runtime.support.lazy.helpers

/** Creates thread-safe lazy holders. */
object CoroutineHelper {
    fun <T> create(initializer: () -> T): Lazy<T> = lazy(initializer)
}
