/*
 * Lets this package use the common LazyFactory under the same name.
 */
package app.lib.kit.ext.lazy.delegate

typealias LazyFactory = app.common.util.lazy.LazyFactory
