/*
 * The same type as common.state.ListenerRegistry, so values pass freely between these aliases.
 */
package lib.events

typealias ListenerRegistry<T> = common.state.ListenerRegistry<T>
