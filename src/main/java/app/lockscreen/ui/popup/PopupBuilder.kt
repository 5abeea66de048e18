/*
 * Fluent builder for the settings popup. show inflates or takes the content view, sets its size
 * and touch rules, lets the onClose binder wire the items, and keeps the window. The
 * LockScreenPresenter methods then work on that stored window: updateIcon drops it under the
 * anchor, toggle dismisses it, and isEnabled reports whether it is showing. Before show, they do
 * nothing or report false.
 */
package app.lockscreen.ui.popup

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import app.client.modules.lockscreen.ui.dialog.toggle.LockScreenPresenter

/** Builds the lock-screen settings [NewsPopup]; [show] makes it, the settings button then opens and closes it. */
class PopupBuilder : LockScreenPresenter {
    /**
     * One flag decides both whether the popup takes focus and whether a touch outside it closes
     * it.
     */
    private var cancelable = true
    private var context: Context? = null
    private var contentView: View? = null
    /**
     * Used only when no content view has been set.
     */
    private var layoutRes = 0
    private var fullScreen = false
    private var onClose: NewsPopup.ItemBinder? = null
    private var onDismiss: PopupWindow.OnDismissListener? = null

    var popup: NewsPopup? = null
        private set

    fun setCancelable(cancelable: Boolean) = apply { this.cancelable = cancelable }

    fun setContext(context: Context) = apply { this.context = context }

    fun setContentView(view: View?) = apply { contentView = view }

    fun setLayoutRes(layoutRes: Int) = apply { this.layoutRes = layoutRes }

    fun setFullScreen(fullScreen: Boolean) = apply { this.fullScreen = fullScreen }

    fun setOnClose(binder: NewsPopup.ItemBinder) = apply { onClose = binder }

    fun setOnDismiss(listener: PopupWindow.OnDismissListener) = apply { onDismiss = listener }

    fun show(): NewsPopup {
        // Without a content view, a context must have been set, or the not-null assertion throws.
        val view = contentView ?: LayoutInflater.from(context!!).inflate(layoutRes, null)
        // fullScreen widens the popup to match its parent; the height always wraps its content.
        val width = if (fullScreen) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
        val window = NewsPopup(view, width, ViewGroup.LayoutParams.WRAP_CONTENT, cancelable)
        window.isOutsideTouchable = cancelable
        window.setOnDismissListener(onDismiss)
        onClose?.bind(view, window)
        // Each call replaces the stored window, so the presenter methods act only on the newest
        // popup.
        popup = window
        return window
    }

    /**
     * Returns false before show has run and after the popup is dismissed.
     */
    override fun isEnabled(): Boolean = popup?.isShowing == true

    override fun toggle() {
        popup?.dismiss()
    }

    override fun updateIcon(anchor: ImageView, x: Int, y: Int) {
        popup?.showAsDropDown(anchor, x, y)
    }
}
