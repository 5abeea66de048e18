/*
 * Java callers reach create as a static method without going through INSTANCE.
 */
package app.util.lang.delegate.factory.lazy

/** Builds the app's lazy values. */
object LazyFactory {
    @JvmStatic
    fun <T> create(initializer: () -> T): Lazy<T> = lazy(initializer)
}
