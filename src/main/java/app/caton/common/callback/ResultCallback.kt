/*
 * Gives the media model's Sink type a callback name in this package.
 */
package app.caton.common.callback

typealias ResultCallback<T> = app.media.model2.Sink<T>
