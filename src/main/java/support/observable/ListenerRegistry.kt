/*
 * Lets support.observable code use common.state.ListenerRegistry without the full package.
 */
package support.observable

typealias ListenerRegistry<T> = common.state.ListenerRegistry<T>
