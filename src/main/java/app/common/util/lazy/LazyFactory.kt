/*
 * create and lazy both pass the initializer to kotlin.lazy, which runs it once, on first access.
 */
package app.common.util.lazy

/** Makes the lazily created, synchronized single instances of the stores. */
object LazyFactory {
    @JvmStatic
    fun <T> create(initializer: () -> T): Lazy<T> = lazy(initializer)

    @JvmStatic
    fun <T> lazy(initializer: () -> T): Lazy<T> = kotlin.lazy(initializer)
}
