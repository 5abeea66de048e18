/*
 * Lets common.lifecycle use common.state.ListenerRegistry under its own package.
 */
package common.lifecycle

typealias ListenerRegistry<T> = common.state.ListenerRegistry<T>
