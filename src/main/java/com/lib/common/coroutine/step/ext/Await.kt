/*
 * Turns callback-style work into one suspending step of a step runner, and skips that work once
 * the lifecycle owner is destroyed.
 */
package com.lib.common.coroutine.step.ext

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.step.common.base.flow.helper.StepRunner
import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine

/**
 * Adds a step to [runner] that runs [block] and waits until it resumes the continuation; a `false`
 * result, or [owner] being destroyed, stops the run.
 */
fun await(owner: LifecycleOwner, runner: StepRunner, block: (Continuation<Boolean?>) -> Unit) {
    runner.add {
        if (owner.lifecycle.currentState == Lifecycle.State.DESTROYED) {
            false
        } else {
            // Only an explicit false stops the run, so resuming with true or with null both let it
            // go on.
            suspendCoroutine<Boolean?> { block(it) } != false
        }
    }
}
