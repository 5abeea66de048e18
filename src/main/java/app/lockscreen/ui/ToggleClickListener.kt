/*
 * Handles taps on a lock-screen toggle icon. When the presenter reports it is enabled, the
 * listener tracks one event and asks the presenter to toggle. Otherwise it tracks a different
 * event, has the presenter update the icon with arguments 2 and 0, and disables the image view.
 */
package app.lockscreen.ui

import android.view.View
import android.widget.ImageView
import app.client.modules.lockscreen.ui.LockScreenModule
import app.client.modules.lockscreen.ui.dialog.toggle.LockScreenPresenter

class ToggleClickListener constructor(
    @JvmField val presenter:  LockScreenPresenter,
    @JvmField val imageView: ImageView
) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (presenter.isEnabled()){
            LockScreenModule.tracker().track(run {
                // each byte is XOR-chained with the previous one, the first with a fixed key
                val bytes = byteArrayOf()
                for (i in bytes.size - 1 downTo 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                }
                bytes[0] = (bytes[0].toInt() xor 173).toByte()
                String(bytes, Charsets.UTF_8)
            })
            presenter.toggle()
        } else {
            LockScreenModule.tracker().track(run {
                val bytes = byteArrayOf()
                for (i in bytes.size - 1 downTo 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                }
                bytes[0] = (bytes[0].toInt() xor 239).toByte()
                String(bytes, Charsets.UTF_8)
            })
            // Disabling the view right after updating the icon stops further taps from reaching
            // this listener once the feature is off.
            presenter.updateIcon(imageView, 2,0)
            imageView.isEnabled = false
        }
    }

}
