/*
 * EventConsumer<T> is Sink<T>; any Sink can be passed where one is expected.
 */
package app.media.model2

typealias EventConsumer<T> = Sink<T>
