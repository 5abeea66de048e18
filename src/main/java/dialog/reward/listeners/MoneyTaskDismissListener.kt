/*
 * Closes the money-task dialog on click after logging a tracker event, without setting any result.
 */
package dialog.reward.listeners

import android.view.View
import app.proxy.startup.EventDispatcher
import app.text.codec.StringCodec
import com.mc.cpyr.lib_common.dialog.vest.MoneyTaskDialog

internal class MoneyTaskDismissListener(private val dialog: MoneyTaskDialog) : View.OnClickListener {
    override fun onClick(view: View) {
        EventDispatcher.tracker.logEvent(StringCodec.decode(byteArrayOf(), 218))
        dialog.dismiss()
    }
}
