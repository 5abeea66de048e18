/*
 * Another name for common.state.ListenerRegistry, so no conversion is needed between the two.
 */
package lib.listener

typealias ListenerRegistry<T> = common.state.ListenerRegistry<T>
