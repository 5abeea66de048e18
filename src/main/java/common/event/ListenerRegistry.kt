/*
 * Lets common.event use common.state.ListenerRegistry under its own package.
 */
package common.event

typealias ListenerRegistry<T> = common.state.ListenerRegistry<T>
