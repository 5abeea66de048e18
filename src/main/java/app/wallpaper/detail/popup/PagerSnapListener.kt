/*
 * Passes RecyclerView child attach and detach events to the layout manager's page listener as
 * focus and settle callbacks.
 */
package app.wallpaper.detail.popup

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mc.cpyr.module_wallpaper.view.widget.ViewPagerLayoutManager

class PagerSnapListener(
    private val layoutManager: ViewPagerLayoutManager
) : RecyclerView.OnChildAttachStateChangeListener {
    override fun onChildViewAttachedToWindow(view: View) {
        // A zero or positive last scroll delta reports true and a negative one reports false, each
        // with the attached view's position.
        if (layoutManager.lastScrollDelta >= 0) {
            layoutManager.pageListener?.onPageFocused(true, layoutManager.getPosition(view))
        } else {
            layoutManager.pageListener?.onPageFocused(false, layoutManager.getPosition(view))
        }
        layoutManager.pageListener!!.onPageFocused(true, layoutManager.getPosition(view))
    }

    override fun onChildViewDetachedFromWindow(view: View) {
        // Settling is reported only while the layout manager counts exactly one child.
        if (layoutManager.pageListener != null && layoutManager.childCount == 1) {
            layoutManager.pageListener?.onPageSettled()
        }
    }
}
