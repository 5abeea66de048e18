package app.download.cache

import oooooooo.o0oOOoOO.o0oOOoOO.ooOoOO00.oOOOoOOO

class BooleanResultConsumer<T>(private val callback: (Boolean) -> Unit) : oOOOoOOO {
    override fun accept(item: Any) {
        val result = item as Boolean
        callback(result)
    }
}
