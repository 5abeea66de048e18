/*
 * Handles a tap on the confirm button. It reports the result through the fragment's callback,
 * clears the callback and confirms the session. It then dispatches an event carrying the view
 * model params plus one added entry.
 */
package app.battery.precheck.ui

import android.view.View
import app.common.codec.bytes.lookup.ByteStringLookup
import app.proxy.startup.EventDispatcher

internal class ConfirmClickListener(private val fragment: BatteryPreFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Despite its name, this holds the result callback, not the view model.
        val vm = fragment.resultCallback
        if (vm != null) {
            vm.accept(fragment, true, 1)
        }
        // Cleared so repeat taps only confirm and dispatch again.
        fragment.resultCallback = null
        fragment.viewModel.sessionInfo.confirm()

        // toMutableMap makes a copy, so the added entry does not change the view model's params.
        val data = fragment.viewModel.params.toMutableMap()
        data[ByteStringLookup.decode(byteArrayOf(), 10)] = ByteStringLookup.decode(byteArrayOf(), 211)

        // The event name is stored XOR-chained: each byte is keyed with the one before it, the first with 122.
        val bytes = byteArrayOf()
        for (i in 16 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (122 xor bytes[0].toInt()).toByte()

        EventDispatcher.dispatch(String(bytes, Charsets.UTF_8), data)
    }

}
