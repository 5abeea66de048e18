package oOOOOoo0.oOO0O0.o000o000.oO000oo0.O0OoO0o.oOO00OOO

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

object oo0o0OO0_2 {
    @JvmStatic
    fun oOoo0o0(expression: Boolean) {
        if (!expression) throw IllegalStateException()
    }

    @JvmStatic
    fun <T> oO0O(initializer: () -> T): Lazy<T> = lazy(initializer)

    /** A scope on the main thread. */
    @JvmStatic
    fun oO000oo0(): CoroutineScope = MainScope()
}
