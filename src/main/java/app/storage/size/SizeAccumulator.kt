/*
 * Consumer that adds each received byte count onto the target's length, so several emissions sum
 * into one total.
 */
package app.storage.size

import app.storage.permission.NavigationTarget
import io.reactivex.rxjava3.functions.Consumer

class SizeAccumulator(
    @JvmField val target: NavigationTarget
) : Consumer<Long> {
    override fun accept(item: Long) {
        val s = item as Long
        val prev: Long = target.length
        target.length = (prev + s)
    }
}
