/*
 * Lets support.event refer to common.state.ListenerRegistry by its simple name.
 */
package support.event

typealias ListenerRegistry<T> = common.state.ListenerRegistry<T>
