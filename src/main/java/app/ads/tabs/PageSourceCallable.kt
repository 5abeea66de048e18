/*
 * Each call returns the wall-clock time in ms; INSTANCE is one shared, stateless callable.
 */
package app.ads.tabs

import java.util.concurrent.Callable

/** Starts the load of the item for a pending position: the time the load begins. */
class PageSourceCallable : Callable<Long> {

    override fun call(): Long = System.currentTimeMillis()

    companion object {
        @JvmField
        val INSTANCE = PageSourceCallable()
    }
}
