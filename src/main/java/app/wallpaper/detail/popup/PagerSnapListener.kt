package app.wallpaper.detail.popup

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mc.cpyr.module_wallpaper.view.widget.ViewPagerLayoutManager

class PagerSnapListener(
    private val layoutManager: ViewPagerLayoutManager
) : RecyclerView.o0o0Oo_2 {
    override fun oO000oo0(view: View) {
        if (layoutManager.lastScrollDelta >= 0) {
            layoutManager.pageListener?.onPageFocused(true, layoutManager.oOoo00OO(view))
        } else {
            layoutManager.pageListener?.onPageFocused(false, layoutManager.oOoo00OO(view))
        }
        layoutManager.pageListener!!.onPageFocused(true, layoutManager.oOoo00OO(view))
    }

    override fun ooOoOO00(view: View) {
        if (layoutManager.pageListener != null && layoutManager.oO0OOoOO() == 1) {
            layoutManager.pageListener?.onPageSettled()
        }
    }
}
