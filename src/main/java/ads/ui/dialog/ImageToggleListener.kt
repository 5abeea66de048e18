/*
 * Handles clicks on an image by flipping a shared toggle state. When the state is inactive, it
 * logs a decoded message through a new session, activates the state with the image view and the
 * arguments 2 and 0, and disables the image. When the state is active, it logs another decoded
 * message and deactivates the state.
 */
package ads.ui.dialog

import android.view.View
import android.widget.ImageView
import app.events.Config
import app.events.lockscreen.ui.ToggleState

class ImageToggleListener(
    val toggleState: ToggleState,
    val imageView: ImageView
) : View.OnClickListener {

    override fun onClick(v: View) {
        if (!toggleState.isActive()) {
            val tracker = Config.createSession()
            // XOR-chained bytes are decoded in place.
            val bytes = byteArrayOf()
            // Walking from the last index down to 1 combines each byte with a predecessor not yet
            // changed; byte 0 is then finished alone with its own key.
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (bytes[0].toInt() xor 190).toByte()
            tracker.log(String(bytes, Charsets.UTF_8))
            toggleState.activate(imageView, 2, 0)
            // A disabled view stops delivering clicks to this listener.
            imageView.isEnabled = false
        } else {
            val tracker = Config.createSession()
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            // Same chained scheme as the other branch, but byte 0 uses a different key.
            bytes[0] = (bytes[0].toInt() xor 102).toByte()
            tracker.log(String(bytes, Charsets.UTF_8))
            toggleState.deactivate()
        }
    }
}
