/*
 * Handles a tap on the pre-install button by dispatching an event with the view model's parameters
 * plus one extra entry, then reporting true to the fragment's callback.
 */
package app.ui.preinstall

import android.view.View
import app.proxy.startup.EventDispatcher
import oOOo0o0o.ooOo0OoO.o0oOOoOO

class PreInstallClickListener(private val fragment: PreInstallFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        // toMutableMap builds a new map, so the added entry does not change the view model's
        // params.
        val ext = fragment.viewModel.params.toMutableMap()
        ext[o0oOOoOO.oo0OOoo(byteArrayOf(), 124)] = o0oOOoOO.oo0OOoo(byteArrayOf(), 227)
        // undo the XOR chain in place, from the last byte down to the first
        val name = byteArrayOf()
        for (i in 16 downTo 1) {
            name[i] = (name[i].toInt() xor name[i - 1].toInt()).toByte()
        }
        name[0] = (name[0].toInt() xor 122).toByte()
        EventDispatcher.dispatch(String(name, Charsets.UTF_8), ext)
        fragment.resultCallback?.acceptPair(fragment, true)
        // Cleared after reporting, so a repeated tap reports nothing more.
        fragment.resultCallback = null
    }
}
