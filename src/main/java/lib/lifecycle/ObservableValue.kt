/*
 * Names ListenerRegistry as ObservableValue; it is the same type, not a wrapper.
 */
package lib.lifecycle

typealias ObservableValue<T> = common.state.ListenerRegistry<T>
