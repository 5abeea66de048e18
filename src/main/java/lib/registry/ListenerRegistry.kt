/*
 * Alias of common.state.ListenerRegistry, with no wrapper or conversion involved.
 */
package lib.registry

typealias ListenerRegistry<T> = common.state.ListenerRegistry<T>
