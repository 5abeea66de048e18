/*
 * Deletes each selected item on the IO dispatcher in the fragment's work scope. It then waits two
 * seconds before resuming the step with true, so the step's execute stays suspended until all
 * deletions finish.
 */
package com.vellafen.module.mediaClean

import app.files.util.FileUtils2
import app.media.model2.TrackInfo
import app.step.common.base.flow.helper.StepRunner
import app.step.common.base.flow.helper.StepRunner.Step
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class DeleteSelectedTask(
    private val listener: DeleteClickListener,
    private val selectedItems: ArrayList<TrackInfo>,
) : Step {

    // The work runs in the fragment's scope; the step finishes when it resumes the continuation.
    override suspend fun execute(): Boolean = suspendCoroutine { continuation ->
        val stepContinuation = StepRunner.StepContinuation(continuation)
        listener.viewModel.workScope().launch(Dispatchers.IO) {
            selectedItems.forEach {
                FileUtils2.delete(it.mimeType)
            }
            // The 2000 ms pause runs after the whole loop, so even one item keeps the step open
            // for at least two seconds.
            delay(2000)
            stepContinuation.resume(true)
        }
    }
}
