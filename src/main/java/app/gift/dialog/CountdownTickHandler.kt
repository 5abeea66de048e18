/*
 * Per-tick callback that shows the seconds left in tvCountdown and, on the last tick, turns it
 * into an enabled close button.
 */
package app.gift.dialog

import com.app.gift.common.AppHolder

class CountdownTickHandler(
    private val fragment: GiftBigDialog,
    private val totalSeconds: Long
) : (Long) -> Unit {

    override fun invoke(l: Long) {
        // With totalSeconds 4, ticks 0 to 3 show 3, 2, 1, 0.
        fragment.binding.tvCountdown.text = (totalSeconds - l - 1).toString()
        if (l == totalSeconds - 1) {
            fragment.binding.tvCountdown.isEnabled = true
            fragment.binding.tvCountdown.setText("")
            fragment.binding.tvCountdown.setBackgroundResource(AppHolder.libcommon_lottery_red_packet_close_icon)
        }
    }
}
