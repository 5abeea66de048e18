/*
 * Logs an event when a popup closes, then re-enables the given button after 200 ms.
 */
package ads.ui.dialog

import android.widget.ImageView
import android.widget.PopupWindow
import app.events.Config

class PopupDismissListener(val button: ImageView) : PopupWindow.OnDismissListener {
    override fun onDismiss() {
        val session = Config.createSession()
        val bytes = byteArrayOf()
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (37 xor bytes[0].toInt()).toByte()
        session.logEvent(String(bytes, Charsets.UTF_8))
        // The delayed action runs on the button's UI message queue.
        button.postDelayed({ button.isEnabled = true }, 200)
    }
}
