/*
 * Names the common listener registry here, keeping its type parameter.
 */
package app.base.live

typealias ListenerRegistry<T> = common.state.ListenerRegistry<T>
