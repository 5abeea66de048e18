/*
 * Handles the withdraw-cash confirm button: it reads the button label beside a decoded string,
 * logs a tracker event and dismisses the dialog without setting a result.
 */
package dialog.reward.listeners

import android.view.View
import android.widget.Button
import app.gift.binding.WithdrawCashBinding
import app.proxy.startup.EventDispatcher
import app.text.StringDecoder
import app.text.codec.StringCodec
import com.mc.cpyr.lib_common.dialog.vest.WithdrawCashDialog

internal class WithdrawCashConfirmListener(private val dialog: WithdrawCashDialog) : View.OnClickListener {
    override fun onClick(view: View) {
        val label = StringDecoder.decode(byteArrayOf(), 59)
        // The cast requires the dialog's binding to be a WithdrawCashBinding, otherwise it throws
        // ClassCastException.
        val confirmButton: Button = (dialog.binding as WithdrawCashBinding).confirmButton
        // The result of this comparison is not used.
        label == confirmButton.text

        EventDispatcher.tracker.logEvent(StringCodec.decode(byteArrayOf(), 123))

        // Plain dismiss throws IllegalStateException if called after the fragment's state has been
        // saved.
        dialog.dismiss()
    }
}
