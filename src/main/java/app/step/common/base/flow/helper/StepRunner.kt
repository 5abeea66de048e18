/*
 * Steps are kept in insertion order and run one by one on the caller's coroutine, each suspending
 * until it is done. A run never clears the list, so running twice repeats every step and fires a
 * callback again. The callbacks are plain Runnables, invoked on whatever thread resumes the last
 * step.
 */
package app.step.common.base.flow.helper

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Runs its steps one after another; a step that ends with `false` stops the chain and calls
 * [onCancel], otherwise [onConfirm] is called after the last step. Callers name the same members
 * [cancelAction]/[cancelCallback]/[timeout], [completeAction]/[completeCallback]/[onFinish]/[next], [add], [execute] and [start] too.
 */
class StepRunner(val name: String?) {

    /** One step of the chain; suspends until it has a result. */
    interface Step {
        suspend fun execute(): Any?
    }

    /** Hands a step's result to its coroutine once; later results are ignored. */
    class StepContinuation(private val continuation: Continuation<Boolean>) {
        /**
         * resumed stops a second resume, which would otherwise make the continuation throw
         * IllegalStateException.
         */
        private var resumed = false

        fun resume(value: Boolean) {
            if (resumed) return
            resumed = true
            continuation.resume(value)
        }
    }

    private val steps = mutableListOf<Step>()

    var onCancel: Runnable? = null

    var onConfirm: Runnable? = null

    /**
     * Delegating to this::onCancel reads and writes the same field, so cancelAction,
     * cancelCallback and timeout are one value; setting any of them replaces the others.
     */
    var cancelAction: Runnable? by this::onCancel

    /**
     * completeAction, completeCallback, onFinish and next delegate to onConfirm in the same way,
     * so the last one set wins.
     */
    var completeAction: Runnable? by this::onConfirm

    var cancelCallback: Runnable? by this::onCancel

    var completeCallback: Runnable? by this::onConfirm

    var onFinish: Runnable? by this::onConfirm

    var timeout: Runnable? by this::onCancel

    var next: Runnable? by this::onConfirm

    fun addStep(step: Step) {
        steps.add(step)
    }

    /** Adds a step given as a block that ends with true to go on or false to stop the run. */
    fun add(step: suspend () -> Boolean) {
        addStep(object : Step {
            override suspend fun execute(): Any? = step()
        })
    }

    suspend fun execute() = run()

    suspend fun start() = run()

    suspend fun run() {
        for (step in steps) {
            // Only a result equal to false stops the chain; true, null or any other value goes on.
            // For example, a Step returning Unit never cancels.
            if (step.execute() == false) {
                onCancel?.run()
                return
            }
        }
        // This is reached only when every step passed, including when no steps were added at all.
        onConfirm?.run()
    }
}
