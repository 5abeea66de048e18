/*
 * Handles a click on a BatteryPreFragment menu by firing its result callback once, then
 * dispatching an event through EventDispatcher with a copy of the view model's params plus one
 * extra entry.
 */
package app.battery.precheck.ui

import android.view.View
import app.proxy.startup.EventDispatcher
import app.text.strings.codec.impl.StringDecoder
import kotlin.text.Charsets

class MenuClickListener(val item:BatteryPreFragment): View.OnClickListener {

    override fun onClick(view: View) {
        // Reports the click with true and code 2; the safe call skips the report when no callback
        // is set.
        item.resultCallback?.accept(item,true,2)
        // Clearing the callback makes a second click report nothing.
        item.resultCallback = null
        // Copying keeps the extra entry out of the view model's own params.
        val map = item.viewModel.params.toMutableMap()
        map[StringDecoder.decode(byteArrayOf(), 126)] = StringDecoder.decode(byteArrayOf(), 35)

        // event name is xor-chained in place, the first byte keyed with 122
        val bytes = byteArrayOf()
        var index = 16
        // Walks from the last byte down so each byte is XORed with its predecessor before that
        // predecessor is itself changed.
        while (index >= 1) {
            val previous = index - 1
            bytes[index] = (bytes[index].toInt() xor bytes[previous].toInt()).toByte()
            index = previous
        }
        bytes[0] = (122 xor bytes[0].toInt()).toByte()
        EventDispatcher.dispatch(String(bytes, Charsets.UTF_8), map)
    }
}
