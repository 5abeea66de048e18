/*
 * Handles ticks the same way for RewardDoubleDialog, but the last tick reveals the separate
 * closeView instead of turning the text into an icon.
 */
package app.gift.dialog

import android.view.View

/**
 * 红包开奖倒计时处理
 */
internal class RedPacketCountdownUpdater(
    private val dialog: RewardDoubleDialog,
    private val totalTime: Long
) : (Long) -> Unit {
    override fun invoke(time: Long) {
        dialog.binding.countdownText.apply {
            text = (totalTime - time - 1).toString()
        }
        // Only an exact match fires, so a skipped final tick leaves closeView's visibility
        // unchanged.
        if (time == totalTime - 1) {
            dialog.binding.countdownText.isEnabled = true
            dialog.binding.countdownText.text = ""
            dialog.binding.closeView.visibility = View.VISIBLE
        }
    }
}
