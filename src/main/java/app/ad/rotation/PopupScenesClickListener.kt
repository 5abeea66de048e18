/*
 * On a click, dispatches a named event carrying the view model's report scene, then calls the view
 * model's show with the fragment's host activity, which requires the fragment to be attached.
 */
package app.ad.rotation

import android.view.View
import app.proxy.startup.EventDispatcher
import com.tz.gg.zz.popup.ui.PopupScenesFragment

class PopupScenesClickListener(val fragment: PopupScenesFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        // The event name is stored as a XOR-chained byte array
        val bytes = byteArrayOf()
        // The loop runs from the last index down so that each byte is combined with its
        // predecessor before that predecessor is itself changed.
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        if (bytes.isNotEmpty()) bytes[0] = (144 xor bytes[0].toInt()).toByte()
        val eventName = String(bytes, o0o0Oo.o0o0Oo.o0oOOoOO.o0oOOoOO)
        EventDispatcher.dispatch(eventName, fragment.viewModel().reportScene())
        fragment.viewModel().show(fragment.requireActivity())
    }
}
