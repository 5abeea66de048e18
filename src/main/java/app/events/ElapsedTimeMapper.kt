/*
 * With expiry 1000 and a time exactly 1000 ms ago, apply returns true; the input must be a Number
 * or the cast throws ClassCastException.
 */
package app.events

import io.reactivex.rxjava3.functions.Function

/** Whether at least [expiry] ms have passed since the time (ms) it is given. */
class ElapsedTimeMapper<T : Any>(private val expiry: Long) : Function<T, Boolean> {
    override fun apply(time: T): Boolean = System.currentTimeMillis() - (time as Number).toLong() >= expiry
}
