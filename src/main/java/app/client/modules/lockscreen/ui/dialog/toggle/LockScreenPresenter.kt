package app.client.modules.lockscreen.ui.dialog.toggle

import android.widget.ImageView

/** A popup the lock-screen settings button opens and closes. */
interface LockScreenPresenter {
    /** Whether the popup is showing. */
    fun isEnabled(): Boolean

    /** Closes the popup. */
    fun toggle()

    /** Shows the popup below [anchor], moved by [x], [y] pixels. */
    fun updateIcon(anchor: ImageView, x: Int, y: Int)
}
