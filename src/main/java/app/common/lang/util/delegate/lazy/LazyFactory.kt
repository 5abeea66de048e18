/*
 * Alias of app.common.util.lazy.LazyFactory, whose create and lazy both wrap kotlin.lazy.
 */
package app.common.lang.util.delegate.lazy

typealias LazyFactory = app.common.util.lazy.LazyFactory
