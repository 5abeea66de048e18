/*
 * Lets common.observable use common.state.ListenerRegistry under its own package.
 */
package common.observable

typealias ListenerRegistry<T> = common.state.ListenerRegistry<T>
