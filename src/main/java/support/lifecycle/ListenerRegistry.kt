/*
 * Lets support.lifecycle refer to common.state.ListenerRegistry by its simple name.
 */
package support.lifecycle

typealias ListenerRegistry<T> = common.state.ListenerRegistry<T>
