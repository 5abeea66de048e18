/*
 * A PopupWindow with the plain four-argument constructor, plus a ViewBinder contract that receives
 * the content view and the popup so it can wire up the buttons.
 */
package ads.ui.widget.popup

import android.view.View
import android.widget.PopupWindow

/** Popup window over a card; its [ViewBinder] wires up the content view's buttons. */
class CardPopup(contentView: View, width: Int, height: Int, focusable: Boolean) :
    PopupWindow(contentView, width, height, focusable) {

    interface ViewBinder {
        fun bindView(view: View, holder: CardPopup)
    }
}
