/*
 * Lets support.base.function code name app.media.model2.Sink as ValueConsumer.
 */
package support.base.function

typealias ValueConsumer<T> = app.media.model2.Sink<T>
