/*
 * Shows a message on the main thread and waits one second before resuming the step with true. The
 * message therefore stays up at least that long before the runner continues.
 */
package com.vellafen.module.mediaClean

import app.media.model2.TrackInfo
import app.protect.strings.codec.impl.StringCipher
import app.step.common.base.flow.helper.StepRunner
import app.step.common.base.flow.helper.StepRunner.Step
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class ShowProgressTask(
    private val listener: DeleteClickListener,
    selectedItems: ArrayList<TrackInfo>,
) : Step {

    override suspend fun execute(): Boolean = suspendCoroutine { continuation ->
        val stepContinuation = StepRunner.StepContinuation(continuation)
        // The launch runs on the work scope's own dispatcher, and only the showMessage call below
        // is switched to Main.
        listener.viewModel.workScope().launch {
            withContext(Dispatchers.Main) {
                listener.viewModel.showMessage(StringCipher.decode(byteArrayOf(), 5))
            }
            delay(1000)
            stepContinuation.resume(true)
        }
    }
}
