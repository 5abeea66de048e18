/*
 * PopupWindow subclass whose items are wired by an outside ItemBinder.
 */
package app.lockscreen.ui.popup

import android.view.View
import android.widget.PopupWindow

/** The lock-screen settings popup; an [ItemBinder] wires up its items. */
class NewsPopup(view: View, width: Int, height: Int, focusable: Boolean) : PopupWindow(view, width, height, focusable) {

    /**
     * Receives the popup's content view and the popup itself, so item handlers can close it.
     */
    interface ItemBinder {
        fun bind(view: View, popup: NewsPopup)
    }
}
