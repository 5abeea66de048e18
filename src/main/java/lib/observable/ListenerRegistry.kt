/*
 * Alias of common.state.ListenerRegistry, the same type as in the other listener packages.
 */
package lib.observable

typealias ListenerRegistry<T> = common.state.ListenerRegistry<T>
