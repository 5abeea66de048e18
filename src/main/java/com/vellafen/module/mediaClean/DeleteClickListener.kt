/*
 * Handles a click that deletes the current selection. It reports an event, shows a message, stops
 * the dialog from cancelling on an outside touch, and then runs a StepRunner in the fragment's
 * lifecycle scope. The runner gets three steps: delete the files, show a second message, and
 * dismiss the dialog. Each step stays suspended until it resumes its continuation with true.
 */
package com.vellafen.module.mediaClean

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.clean.ui.ImageCleanFragment
import app.protect.strings.codec.impl.StringCipher
import app.tracking.events.EventReporter
import app.ui.selection.SelectionManager
import app.step.common.base.flow.helper.StepRunner
import app.step.common.base.flow.helper.StepRunner.Step
import kotlinx.coroutines.launch
import lib.strings.StringDecoder
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class DeleteClickListener(val viewModel: ImageCleanFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        val selectedItems = SelectionManager.getInstance().selected
        // With no selected items, nothing is reported, shown or deleted.
        if (selectedItems.isEmpty()) return

        // The event's second argument depends on the position: 4, 2 or any other value.
        val oorg = when (viewModel.fragmentViewModel.position) {
            4 -> StringDecoder.decodeString(byteArrayOf(), 163)
            2 -> StringCipher.decode(byteArrayOf(), 114)
            else -> StringDecoder.decodeString(byteArrayOf(), 36)
        }
        EventReporter.reportExit(StringCipher.decode(byteArrayOf(), 69), oorg)
        viewModel.showMessage(StringCipher.decode(byteArrayOf(), 251))
        // This is turned off before the steps start, while the dialog is up.
        viewModel.setCancelOnTouchOutside(false)
        viewModel.lifecycleScope.launch {
            StepRunner(null).apply {
                addStep(DeleteSelectedTask(this@DeleteClickListener, selectedItems))
                addStep(ShowProgressTask(this@DeleteClickListener, selectedItems))
                // This step is added last and resumes with true right after dismissing the dialog.
                addStep(object : Step {
                    override suspend fun execute(): Boolean = suspendCoroutine { continuation ->
                        val stepContinuation = StepRunner.StepContinuation(continuation)
                        viewModel.dismissDialog()
                        stepContinuation.resume(true)
                    }
                })
            }.run()
        }
    }
}
