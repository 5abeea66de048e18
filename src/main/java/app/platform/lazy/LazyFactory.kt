/*
 * Re-exports the common LazyFactory under this package with the same name.
 */
package app.platform.lazy

typealias LazyFactory = app.common.util.lazy.LazyFactory
