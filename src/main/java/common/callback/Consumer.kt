/*
 * Lets callers in common.callback use app.media.model2.Sink under the name Consumer.
 */
package common.callback

typealias Consumer<T> = app.media.model2.Sink<T>
