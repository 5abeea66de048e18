/*
 * Generic alias: ItemConsumer<T> is the same type as app.media.model2.Sink<T>.
 */
package app.common.function

typealias ItemConsumer<T> = app.media.model2.Sink<T>
