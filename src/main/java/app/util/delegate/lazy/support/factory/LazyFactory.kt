/*
 * Aliases the common LazyFactory so code in this package can name it directly.
 */
package app.util.delegate.lazy.support.factory

typealias LazyFactory = app.common.util.lazy.LazyFactory
