/*
 * Logs a tracker event when a popup closes, then re-enables the attached image view 200 ms later
 * by posting to that view's own message queue.
 */
package app.lockscreen.ui

import android.widget.ImageView
import android.widget.PopupWindow
import app.lockscreen.LockScreenModule

class DismissReenableListener(
    @JvmField val view: ImageView
) : PopupWindow.OnDismissListener {

    override fun onDismiss() {
        val tracker = LockScreenModule.tracker()
        // the event name is stored xor-chained and decoded in place
        val eventBytes = byteArrayOf()
        // The loop runs from the last byte down to index 1, so each byte is combined with its
        // predecessor before that predecessor changes.
        for (index in eventBytes.size - 1 downTo 1) {
            eventBytes[index] = (eventBytes[index].toInt() xor eventBytes[index - 1].toInt()).toByte()
        }
        eventBytes[0] = (196 xor eventBytes[0].toInt()).toByte()
        tracker.logEvent(String(eventBytes, Charsets.UTF_8))
        // The view stays disabled until this delayed task runs after the popup has gone.
        view.postDelayed({
            view.isEnabled = true
        }, 200)
    }
}
