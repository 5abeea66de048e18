/*
 * Base fragment that registers three subclass-defined steps, in order, with a StepRunner launched
 * in lifecycleScope. Each step suspends on a continuation until the subclass passes a Boolean to
 * its Sink. The runner's confirm and cancel callbacks both end in onStepsEnd, with true for
 * confirm and false for cancel.
 */
package com.vellafen.sceneslib.ui

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import app.ui.binding.base.BaseViewModel
import app.ui.binding.base.BindingFragment
import app.media.model2.Sink
import app.step.common.base.flow.helper.StepRunner
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

abstract class LottieFragment<T : ViewDataBinding, VM : BaseViewModel> : BindingFragment<T, VM>() {

    /**
     * Each step implementation must call its callback, since a step whose callback is never called
     * keeps the runner suspended at that step.
     */
    abstract fun runFirstStep(callback: Sink<Boolean>)
    abstract fun runSecondStep(callback: Sink<Boolean>)
    abstract fun runThirdStep(callback: Sink<Boolean>)
    abstract fun onStepsEnd(fromStart: Boolean)

    override fun initData() {
        val scope = lifecycleScope
        val runFlow = StepRunner(null)
        runFlow.onCancel = Runnable { onStepsEnd(false) }
        runFlow.onConfirm = Runnable { onStepsEnd(true) }
        // Each step suspends until its callback reports a result
        runFlow.addStep(object : StepRunner.Step {
            override suspend fun execute(): Any? = suspendCoroutine<Boolean> { cont ->
                val continuation = StepRunner.StepContinuation(cont)
                runFirstStep(Sink { continuation.resume(it) })
            }
        })
        runFlow.addStep(object : StepRunner.Step {
            override suspend fun execute(): Any? = suspendCoroutine<Boolean> { cont ->
                val continuation = StepRunner.StepContinuation(cont)
                runSecondStep(Sink { continuation.resume(it) })
            }
        })
        runFlow.addStep(object : StepRunner.Step {
            override suspend fun execute(): Any? = suspendCoroutine<Boolean> { cont ->
                val continuation = StepRunner.StepContinuation(cont)
                runThirdStep(Sink { continuation.resume(it) })
            }
        })
        // The run is tied to the fragment's lifecycle scope, not the view's, so it can continue
        // after onDestroyView.
        scope.launch { runFlow.run() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        releaseResources()
    }

    /**
     * This is a no-op by default; subclasses override it to free what they hold when the view is
     * destroyed.
     */
    override fun releaseResources() {}
}
