/*
 * Tests LifecycleRegisterCoroutine.register against LifecycleCoroutineScopeImpl, an internal
 * AndroidX class, which is why the file suppresses the visibility checks. A live lifecycle gets
 * one observer and leaves the caller scope running. A lifecycle that is already DESTROYED gets no
 * observer and cancels the caller scope.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.lifecycle4

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScopeImpl
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LifecycleRegisterCoroutineTest {

    private fun lifecycleAt(vararg states: Lifecycle.State): LifecycleRegistry {
        lateinit var registry: LifecycleRegistry
        // The owner lambda returns the registry itself; lateinit lets the lambda refer to the
        // registry before it is assigned.
        registry = LifecycleRegistry(LifecycleOwner { registry })
        // States are applied in turn, so CREATED then DESTROYED passes through a live state before
        // ending destroyed.
        states.forEach { registry.currentState = it }
        return registry
    }

    @Test
    fun aLiveLifecycleIsObservedAndADestroyedOneCancelsTheCaller() = runBlocking {
        val live = lifecycleAt(Lifecycle.State.CREATED)
        val caller = CoroutineScope(Job())
        LifecycleRegisterCoroutine(LifecycleCoroutineScopeImpl(live, Job())).register(caller)
        assertEquals(1, live.observerCount)
        assertTrue(caller.isActive)

        val gone = lifecycleAt(Lifecycle.State.CREATED, Lifecycle.State.DESTROYED)
        LifecycleRegisterCoroutine(LifecycleCoroutineScopeImpl(gone, Job())).register(caller)
        assertEquals(0, gone.observerCount)
        assertFalse(caller.isActive)
    }
}
