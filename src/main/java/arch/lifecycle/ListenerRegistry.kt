/*
 * Keeps the type parameter, so ListenerRegistry<T> here is common.state.ListenerRegistry<T>.
 */
package arch.lifecycle

typealias ListenerRegistry<T> = common.state.ListenerRegistry<T>
