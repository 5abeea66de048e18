/*
 * Aliases the common LazyFactory so code in this package can name it directly.
 */
package app.util.common.core.delegate.factory

typealias LazyFactory = app.common.util.lazy.LazyFactory
