/*
 * Lets this package use the common LazyFactory under the same name.
 */
package app.lifecycle2

typealias LazyFactory = app.common.util.lazy.LazyFactory
