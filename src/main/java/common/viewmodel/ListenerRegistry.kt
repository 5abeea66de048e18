/*
 * Lets common.viewmodel use common.state.ListenerRegistry under its own package.
 */
package common.viewmodel

typealias ListenerRegistry<T> = common.state.ListenerRegistry<T>
