/*
 * Runs suspend blocks on one lazily created main-thread scope, prints any thrown error instead of
 * propagating it, and discards the block's result.
 */
package app.files.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.MainScope

object ScopeHelper {

    private val scope: CoroutineScope by lazy { MainScope() }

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
