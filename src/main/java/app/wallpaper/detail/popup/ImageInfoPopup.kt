/*
 * Builds a focusable popup from the image-info layout that dismisses itself when a touch lands
 * outside it.
 */
package app.wallpaper.detail.popup

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import app.R

class ImageInfoPopup(context: Context) : PopupWindow(context) {
    val context: Context = context

    init {
        val contentView = LayoutInflater.from(context)
            .inflate(R.layout.wallpaper_popup_window_img_info, null as ViewGroup?)
        setContentView(contentView)
        // An empty ColorDrawable gives the window a transparent background.
        setBackgroundDrawable(ColorDrawable())
        setOutsideTouchable(true)
        setFocusable(true)
        setTouchInterceptor(OutsideTouchListener(this))
    }
}
