/*
 * ValueConsumer<T> is one more name for Sink<T>, interchangeable with it.
 */
package app.media.model2

typealias ValueConsumer<T> = Sink<T>
