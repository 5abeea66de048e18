/*
 * Wraps a fixed Long so it can be handed over as a Callable returning it on each call.
 */
package app.ads.config

import java.util.concurrent.Callable

class LongValueCallable<V>(@JvmField val value: Long) :
    Callable<Long> {

    override fun call(): Long {
        return value
    }
}
