/*
 * Lets support.events refer to common.state.ListenerRegistry by its simple name.
 */
package support.events

typealias ListenerRegistry<T> = common.state.ListenerRegistry<T>
