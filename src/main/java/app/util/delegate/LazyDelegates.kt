/*
 * Creates lazy values that Kotlin initializes once under a lock, even when several threads read
 * them.
 */
package app.util.delegate

object LazyDelegates {
    fun <T> create(initializer: () -> T): Lazy<T> = lazy(initializer)
}
