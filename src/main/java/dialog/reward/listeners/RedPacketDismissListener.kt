/*
 * Closes the red-packet dialog on click with result -2, dismissing while allowing state loss.
 */
package dialog.reward.listeners

import android.view.View
import com.mc.cpyr.lib_common.dialog.vest.RedPacketDialog

internal class RedPacketDismissListener(private val dialog: RedPacketDialog) : View.OnClickListener {
    override fun onClick(view: View) {
        dialog.setResult(-2)
        dialog.dismissAllowingStateLoss()
    }
}
