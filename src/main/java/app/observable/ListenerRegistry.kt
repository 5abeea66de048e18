/*
 * Gives the generic common.state.ListenerRegistry a name in this package.
 */
package app.observable

typealias ListenerRegistry<T> = common.state.ListenerRegistry<T>
