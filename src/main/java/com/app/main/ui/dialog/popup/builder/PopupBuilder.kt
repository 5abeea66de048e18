/*
 * Collects settings in mutable properties, then build turns them into a wrap-content CardPopup,
 * lets actionListener wire up the content's views, and keeps the result in popup. Set contentView,
 * or both context and layoutId, before calling build.
 */
package com.app.main.ui.dialog.popup.builder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import ads.ui.widget.popup.CardPopup

/** Builds a [CardPopup] from a content view or a layout; [build] makes [popup]. */
class PopupBuilder {
    var focusable = false
    var touchable = true
    var context: Context? = null
    var contentView: View? = null
    var layoutId = 0
    var actionListener: CardPopup.ViewBinder? = null
    var dismissListener: PopupWindow.OnDismissListener? = null

    var popup: CardPopup? = null
        private set

    fun build(): CardPopup {
        // contentView wins over layoutId; when it is null, context must be set or the !! throws.
        val view = contentView ?: LayoutInflater.from(context!!).inflate(layoutId, null)
        val window = CardPopup(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, focusable)
        window.isTouchable = touchable
        window.isOutsideTouchable = true
        window.setOnDismissListener(dismissListener)
        actionListener?.bindView(view, window)
        popup = window
        return window
    }
}
