/*
 * Subscribes a RedPacketAmountObserver to the given LiveData, scoped to the dialog's view
 * lifecycle, and the observer reaches the dialog back through this binder.
 */
package dialog.reward.listeners

import androidx.lifecycle.LiveData
import com.mc.cpyr.lib_common.dialog.vest.RedPacketDialog

internal class RedPacketDataBinder(val dialog: RedPacketDialog) : (LiveData<*>) -> Unit {

    override fun invoke(data: LiveData<*>) {
        data.observe(dialog.viewLifecycleOwner, RedPacketAmountObserver<Any?>(this))
    }
}
