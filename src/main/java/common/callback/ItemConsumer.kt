/*
 * Second name, ItemConsumer, for the same app.media.model2.Sink type.
 */
package common.callback

typealias ItemConsumer<T> = app.media.model2.Sink<T>
