/*
 * Re-exports common.state.ListenerRegistry, so instances are interchangeable with the other
 * aliases.
 */
package lib.event

typealias ListenerRegistry<T> = common.state.ListenerRegistry<T>
