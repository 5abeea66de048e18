/*
 * Points at app.common.util.lazy.LazyFactory, not the LazyFactory object in app.support.lazy.
 */
package app.support.util.core.common.lazy

typealias LazyFactory = app.common.util.lazy.LazyFactory
