/*
 * Handles a tap on the prompt's action button: it copies the view model's params, adds one entry,
 * rebuilds an event name from bytes, and dispatches that event with the params. It then reports
 * true to the fragment's callback and clears it, so the result is delivered once.
 */
package app.scenes.prelist

import android.view.View
import app.proxy.startup.EventDispatcher
import app.support.strings.TextDecoder

class ButtonClickListener(val fragment: ScenesFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        // The copy lets the extra entry be added without changing the view model's own map.
        val params = fragment.viewModel.params.toMutableMap()
        params[TextDecoder.decodeString(byteArrayOf(), 48)] = TextDecoder.decodeString(byteArrayOf(), 196)
        // undo the chained XOR encoding of the event name bytes
        val bytes = byteArrayOf()
        var index = 16
        while (index >= 1) {
            val previous = index - 1
            bytes[index] = (bytes[index].toInt() xor bytes[previous].toInt()).toByte()
            index = previous
        }
        bytes[0] = (bytes[0].toInt() xor 122).toByte()
        EventDispatcher.dispatch(String(bytes, Charsets.UTF_8), params)
        fragment.callback?.acceptPair(fragment, true)
        fragment.callback = null
    }
}
