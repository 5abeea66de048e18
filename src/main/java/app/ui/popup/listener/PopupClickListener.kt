package app.ui.popup.listener

import android.view.View

interface PopupClickListener {

    /**
     * when click the popup
     *
     * @param popup the popup view
     * @return if consume the click event
     */
    fun onClick(popup: View?): Boolean
}
