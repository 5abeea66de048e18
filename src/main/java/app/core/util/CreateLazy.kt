/*
 * Delegates to CoroutineHelper.createLazy, found through the alias in this same package.
 */
package app.core.util

fun <T> createLazy(initializer: () -> T): Lazy<T> = CoroutineHelper.createLazy(initializer)
