/*
 * Wraps a callback-style block as a suspending step of StepRunner.
 */
package app.common.core.app.base.helper

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine

/**
 * Adds a step to [runner] that runs [block] and waits until it resumes the continuation;
 * once [owner] is destroyed the step stops the run.
 */
fun addStep(owner: LifecycleOwner, runner: StepRunner, block: (Continuation<Unit>) -> Unit) {
    runner.add {
        // This is checked only when the step starts, so a step already waiting keeps waiting after
        // destruction.
        if (owner.lifecycle.currentState == Lifecycle.State.DESTROYED) {
            false
        } else {
            // block must resume exactly once, because a second resume throws
            // IllegalStateException.
            suspendCoroutine<Unit> { block(it) }
            true
        }
    }
}
