/*
 * Adds a lifecycle coroutine scope as an observer of its own lifecycle, or cancels the caller's
 * scope when that lifecycle is below INITIALIZED. The file-level suppressions let it reach
 * LifecycleCoroutineScopeImpl.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.lifecycle4

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScopeImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

class LifecycleRegisterCoroutine(private val lifecycleScope: LifecycleCoroutineScopeImpl) {

    // Starts observing the lifecycle once it is initialized, otherwise cancels the scope
    suspend fun register(block: CoroutineScope) {
        // Lifecycle.State orders DESTROYED below INITIALIZED, so the else branch runs only for a
        // destroyed lifecycle.
        if (lifecycleScope.lifecycle.currentState >= Lifecycle.State.INITIALIZED) {
            lifecycleScope.lifecycle.addObserver(lifecycleScope)
        } else {
            block.coroutineContext.cancel()
        }
    }
}
