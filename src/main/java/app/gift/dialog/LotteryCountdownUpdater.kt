/*
 * On each countdown tick, writes the remaining count to the countdown text; on the last tick it
 * clears the text, enables it and shows a close icon.
 */
package app.gift.dialog

import app.gift.module.common.R

/**
 * 红包开奖倒计时处理
 */
internal class LotteryCountdownUpdater(
    private val dialog: RedPacketSuccessDialog,
    private val totalTime: Long
) : (Long) -> Unit {
    override fun invoke(time: Long) {
        dialog.binding.countdownText.apply {
            // With totalTime 5, time 0 shows 4 and time 4 shows 0, which is then cleared.
            text = (totalTime - time - 1).toString()
        }
        if (time == totalTime - 1) {
            dialog.binding.countdownText.isEnabled = true
            dialog.binding.countdownText.text = ""
            dialog.binding.countdownText.setBackgroundResource(R.drawable.libcommon_lottery_red_packet_close_icon)
        }
    }
}
