/*
 * Per-tick callback that counts down in tvCountdown and, on the last tick, clears it and reveals
 * closeView.
 */
package app.gift.dialog

import android.view.View

class CountdownVisibilityHandler(
    private val fragment: PhraseWrongTipsDialog,
    private val totalSeconds: Long
) : (Long) -> Unit {

    override operator fun invoke(l: Long) {
        fragment.binding.tvCountdown.setText((totalSeconds - l - 1).toString())
        if (l == totalSeconds - 1) {
            fragment.binding.tvCountdown.text = ""
            fragment.binding.closeView.visibility = View.VISIBLE
        }
    }
}
