/*
 * Lets support.live code use common.state.ListenerRegistry without the full package.
 */
package support.live

typealias ListenerRegistry<T> = common.state.ListenerRegistry<T>
