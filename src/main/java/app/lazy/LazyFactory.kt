/*
 * Lets this package use the common LazyFactory under the same name.
 */
package app.lazy

typealias LazyFactory = app.common.util.lazy.LazyFactory
