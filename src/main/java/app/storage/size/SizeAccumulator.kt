package app.storage.size

import app.storage.permission.NavigationTarget
import io.reactivex.rxjava3.functions.Consumer

class SizeAccumulator<T>(
    @JvmField val target: NavigationTarget
) : Consumer<Any?> {
    override fun accept(item: Any?) {
        val s = item as Long
        val prev: Long = target.length
        target.length = (prev + s)
    }
}
