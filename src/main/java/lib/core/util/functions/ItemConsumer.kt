/*
 * Generic local name for the model2 Sink type, with T passed through.
 */
package lib.core.util.functions

typealias ItemConsumer<T> = app.media.model2.Sink<T>
