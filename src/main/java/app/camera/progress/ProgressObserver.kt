/*
 * Observes animation events to drive the owner's loading dialog. Tagged events carry a percentage
 * that updates both the label and the progress bar. An end event marks the view as created and
 * completes loading, and other events are ignored.
 */
package app.camera.progress

import androidx.lifecycle.Observer
import app.animation.effect.AnimationEvent
import oOOo0o0o.ooOo0OoO.o0oOOoOO

class ProgressObserver(
    private val owner: DialogOwner
) : Observer<AnimationEvent> {
    override fun onChanged(event: AnimationEvent) {
        if (event.isTagged) {
            val percent = event.gold
            if (percent != null) {
                try {
                    // Converts through Float and truncates toward zero, so 42.7 shows as 42%.
                    val progress = percent.toFloat().toInt()
                    LoadingResultDialog.getBinding(owner.dialog).percentText.text = "$progress%"
                    LoadingResultDialog.getBinding(owner.dialog).progressBar.progress = progress
                } catch (e: Exception) {
                    LoadingResultDialog.LoadingResultCompanion.getSharedInstance(LoadingResultDialog.Companion).error(o0oOOoOO.oo0OOoo(byteArrayOf(), 87) + e.message)
                    // If conversion fails, the exception message is logged and the bar falls back
                    // to 10.
                    LoadingResultDialog.getBinding(owner.dialog).progressBar.progress = 10
                }
            }
        } else if (event.isEnd) {
            val dialog = owner.dialog
            dialog.viewCreated = true
            LoadingResultDialog.completeLoading(dialog)
        }
    }
}
