package app.ui.popup.listener

import android.view.View

interface PopupTouchListener {

    /**
     * when touch the popup
     *
     * @param popup the popup view
     * @param touching the touch state flag
     * @return if consume the touch event
     */
    fun onTouch(popup: View?, touching: Boolean): Boolean
}
