/*
 * Names the media sink type for stream callers here, keeping its type parameter.
 */
package app.base.stream.functions

typealias Consumer<T> = app.media.model2.Sink<T>
