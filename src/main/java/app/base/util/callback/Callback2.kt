/*
 * Makes Callback2 of T the same type as the media Sink of T.
 */
package app.base.util.callback

typealias Callback2<T> = app.media.model2.Sink<T>
