/*
 * Names app.media.model2.Sink as Consumer here, keeping the same type parameter T.
 */
package app.functions

typealias Consumer<T> = app.media.model2.Sink<T>
