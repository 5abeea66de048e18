/*
 * Consumer<T> is Sink<T> under another name, so the two interchange freely.
 */
package app.media.model2

typealias Consumer<T> = Sink<T>
