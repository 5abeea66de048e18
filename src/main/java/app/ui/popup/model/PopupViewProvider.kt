package app.ui.popup.model

import android.view.LayoutInflater
import android.view.View

interface PopupViewProvider {
    /**
     * should override
     *
     * @param layoutInflater
     * @return the popup view
     */
    fun createView(layoutInflater: LayoutInflater): View

    /**
     * should override
     *
     * @return the width of the popup view
     */
    fun getWidth(): Int

    /**
     * should override
     *
     * @return the height of the popup view
     */
    fun getHeight(): Int
    fun getXOffset(): Int
    fun getYOffset(): Int
}
