package app.gift.dialog

import android.view.View

/**
 * Counts down before the wrong-answer tips dialog can be closed.
 */
internal class PhraseWrongTipsTickAction(
    private val dialog: PhraseWrongTipsDialog,
    private val totalTime: Long
) : (Long) -> Unit {
    override fun invoke(time: Long) {
        dialog.binding.countdownText.text = (totalTime - time - 1).toString()
        if (time == totalTime - 1) {
            dialog.binding.countdownText.isEnabled = true
            dialog.binding.countdownText.text = ""
            dialog.binding.closeView.visibility = View.VISIBLE
        }
    }
}
