/*
 * Handles a click on the delete control of ImageCleanFragment. When SelectionManager holds a
 * non-empty selection, it reports a click event. It then asks the fragment's observer to show a
 * summary dialog for that selection, with a confirm callback and a cancel callback. Confirming
 * reports another event, shows a message, clears isDeleting and starts a CleanupWorker stored in
 * deferredAction, while cancelling only reports an event.
 */
package app.clean.ui

import android.view.View
import app.ui.selection.SelectionManager
import app.tracking.events.EventReporter
import app.core.strings.codec.impl.StringDecoder
import common.text.TextDecoder

class DeleteConfirmListener(val fragment: ImageCleanFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        val selected = SelectionManager.instance.selected
        // An empty selection returns before any event is reported or any dialog is shown.
        if (selected.isEmpty())
            return
        val viewModel = fragment.fragmentViewModel
        val mode = TextDecoder.decode(byteArrayOf(), 221)
        // Position 2 and position 4 each pick their own tag, and any other position shares one
        // default tag.
        val displayMode = when (viewModel.position) {
            2  -> StringDecoder.decodeString(byteArrayOf(), 114)
            4  -> TextDecoder.decode(byteArrayOf(), 163)
            else -> TextDecoder.decode(byteArrayOf(), 36)
        }
        EventReporter.reportClick(mode, displayMode)
        
        // With a null observer the click is still reported, but no dialog appears.
        fragment.observer?.showSummaryDialog(
            fragment.requireActivity(),
            selected,
            {
                // The position is read again when the callback runs, so the tag follows the tab at
                // confirm time.
                val viewModel2 = fragment.fragmentViewModel
                EventReporter.reportClick(
                    StringDecoder.decodeString(byteArrayOf(), 116),
                    when (viewModel2.position) {
                        2 -> StringDecoder.decodeString(byteArrayOf(), 114)
                        4 -> TextDecoder.decode(byteArrayOf(), 163)
                        else -> TextDecoder.decode(byteArrayOf(), 36)
                    }
                )
                fragment.showMessage(StringDecoder.decodeString(byteArrayOf(), 214))
                fragment.isDeleting = false
                // Keep the task on the fragment, then start it
                val task = CleanupWorker(fragment)
                fragment.deferredAction = task
                task.run()
            },
            {
                val viewModel2 = fragment.fragmentViewModel
                EventReporter.reportClick(
                    StringDecoder.decodeString(byteArrayOf(), 212),
                    when (viewModel2.position) {
                        2 -> StringDecoder.decodeString(byteArrayOf(), 114)
                        4 -> TextDecoder.decode(byteArrayOf(), 163)
                        else -> TextDecoder.decode(byteArrayOf(), 36)
                    }
                )
            },
            StringDecoder.decodeString(byteArrayOf(), 14)
        )
    }
}
