/*
 * block must resume the continuation exactly once: true continues the run, false stops it, and
 * never resuming leaves the step suspended. The destroyed check happens once, when the step
 * starts, not while block waits.
 */
package app.ext.coroutine.step.chain.ktx

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.ui.core.base.page.runner.StepRunner
import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine

/**
 * Adds a step to [runner] that runs [block] and waits until it resumes the continuation
 * (true to go on); once [owner] is destroyed the step stops the run.
 */
fun addStep(owner: LifecycleOwner, runner: StepRunner, block: (Continuation<Boolean>) -> Unit) {
    runner.add {
        if (owner.lifecycle.currentState == Lifecycle.State.DESTROYED) {
            false
        } else {
            suspendCoroutine { block(it) }
        }
    }
}
