/*
 * Gives common.state.ListenerRegistry a name in this package; it adds no behaviour of its own.
 */
package StringDecoder.live

typealias ListenerRegistry<T> = common.state.ListenerRegistry<T>
