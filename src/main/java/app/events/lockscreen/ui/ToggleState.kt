/*
 * The offsets are pixels from the anchor's bottom-left corner; the state lives in the PopupWindow
 * itself, so showing or dismissing it elsewhere is reflected by isActive.
 */
package app.events.lockscreen.ui

import android.view.View
import android.widget.PopupWindow

/** A popup dropped down under its anchor view; active while it is showing. */
class ToggleState(private val popup: PopupWindow) {

    fun isActive(): Boolean = popup.isShowing

    fun activate(anchor: View, xOffset: Int, yOffset: Int) {
        popup.showAsDropDown(anchor, xOffset, yOffset)
    }

    fun deactivate() {
        popup.dismiss()
    }
}
