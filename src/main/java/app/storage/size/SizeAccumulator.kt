package app.storage.size

import app.storage.permission.NavigationTarget
import oooooooo.o0oOOoOO.o0oOOoOO.ooOoOO00.oOOOoOOO

class SizeAccumulator<T>(
    @JvmField val target: NavigationTarget
) : oOOOoOOO<Any?> {
    override fun accept(item: Any?) {
        val s = item as Long
        val prev: Long = target.length
        target.length = (prev + s)
    }
}
