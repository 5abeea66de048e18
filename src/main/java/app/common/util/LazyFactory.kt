/*
 * Short alias of app.common.util.lazy.LazyFactory in the parent package.
 */
package app.common.util

typealias LazyFactory = app.common.util.lazy.LazyFactory
