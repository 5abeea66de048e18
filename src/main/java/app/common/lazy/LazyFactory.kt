/*
 * Short alias of app.common.util.lazy.LazyFactory for code in app.common.lazy.
 */
package app.common.lazy

typealias LazyFactory = app.common.util.lazy.LazyFactory
