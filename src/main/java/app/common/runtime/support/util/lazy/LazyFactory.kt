/*
 * Alias of app.common.util.lazy.LazyFactory for the runtime support package.
 */
package app.common.runtime.support.util.lazy

typealias LazyFactory = app.common.util.lazy.LazyFactory
