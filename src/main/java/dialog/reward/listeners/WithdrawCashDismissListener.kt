/*
 * Closes the withdraw-cash dialog on click after logging a tracker event, using plain dismiss and
 * setting no result.
 */
package dialog.reward.listeners

import android.view.View
import app.proxy.startup.EventDispatcher
import app.text.StringDecoder
import com.mc.cpyr.lib_common.dialog.vest.WithdrawCashDialog

internal class WithdrawCashDismissListener(private val dialog: WithdrawCashDialog) : View.OnClickListener {
    override fun onClick(view: View) {
        EventDispatcher.tracker.logEvent(StringDecoder.decode(byteArrayOf(), 243))
        dialog.dismiss()
    }
}
