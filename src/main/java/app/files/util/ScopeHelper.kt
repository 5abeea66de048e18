package app.files.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import oOOOOoo0.oOO0O0.o000o000.oO000oo0.O0OoO0o.oOO00OOO.oo0o0OO0_2

object ScopeHelper {

    private val scope: CoroutineScope by lazy { oo0o0OO0_2.oO000oo0() }

    @JvmStatic
    fun <T> launch(block: suspend () -> T): Job {
        return scope.launch {
            try {
                block.invoke()
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }
}
