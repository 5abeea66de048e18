/*
 * Hands out the app-wide dispatcher object itself; get creates nothing new.
 */
package app.base.core.common.cache.store.dispatch

/** Gives the app's coroutine dispatchers. */
object DispatcherHolder {
    fun get(): app.dispatch.DispatcherHolder = app.dispatch.DispatcherHolder
}
