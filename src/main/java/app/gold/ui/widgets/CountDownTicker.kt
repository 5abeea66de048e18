/*
 * Drives a CountDownCloseView from Android's CountDownTimer. Each tick shows and then decrements
 * the view's own countDownTime counter. On finish, the countdown text gives way to a now enabled
 * close icon.
 */
package app.gold.ui.widgets

import android.os.CountDownTimer
import android.view.View
import app.core.crypto.StringCipher
import com.mc.cpyr.lib_common.widgets.CountDownCloseView
import common.text.TextDecoder

class CountDownTicker(val countDownView: CountDownCloseView,
    future: Long, delayTime: Long
) :
    CountDownTimer(future, delayTime) {
    override fun onFinish() {
        CountDownCloseView.loggerOf(countDownView).log(StringCipher.decode(
            byteArrayOf(),
            0xe
        ))
        with(countDownView) {
            timeText.visibility = View.GONE
            closeIcon.visibility = View.VISIBLE
            cancel()
            isEnabled = true
        }
    }

    override fun onTick(millisUntilFinished: Long) {
        CountDownCloseView.loggerOf(countDownView)
            .log(TextDecoder.decode(
                byteArrayOf(),
                0xd6
            ) + millisUntilFinished)
        countDownView.apply {
            // The shown number comes from the view's counter, not millisUntilFinished. A counter
            // of 5 displays "5" and then becomes 4 for the next tick.
            timeText.text = countDownTime.toString()
            countDownTime -= 1
        }
    }
}
