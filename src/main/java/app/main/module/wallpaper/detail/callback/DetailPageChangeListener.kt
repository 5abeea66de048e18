/*
 * Keeps the detail fragment in step with the pager. Each page change writes the new index to the
 * fragment's currentPosition. onPageSettled and the flag and button logic in the fragment then
 * work from that shared field. A wallpaper page gets the set button, its title and playback. Any
 * other item hides the button and pauses renewPresenter.
 */
package app.main.module.wallpaper.detail.callback

import android.view.View
import android.view.ViewTreeObserver
import app.main.module.common.bean.WallpaperBean
import app.wallpaper.detail.popup.PagerCallback
import com.mc.cpyr.module_wallpaper.view.fragment.WallpaperDetailFragment

/** Follows the pages of the detail list: shows the wallpaper a page lands on, or hides the controls on an ad page. */
class DetailPageChangeListener(private val fragment: WallpaperDetailFragment) : PagerCallback {

    /**
     * dataList is indexed directly, so newIndex must lie inside the list or this throws.
     */
    override fun onPageChanged(newIndex: Int, startFromFirst: Boolean) {
        fragment.currentPosition = newIndex
        val item = fragment.dataList[newIndex]
        if (item is WallpaperBean) {
            fragment.binding.btnSetWallpaper.visibility = View.VISIBLE
            fragment.binding.tvTitle.text = item.tag
            fragment.refreshButtonText()
            fragment.playItem(newIndex)
        } else {
            // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift on
            // an ad page.
            fragment.binding.btnSetWallpaper.visibility = View.INVISIBLE
            fragment.renewPresenter.pause()
        }
    }

    override fun onPageSettled() {
        // Nothing is scheduled when the position is outside the list or holds no wallpaper.
        if (fragment.dataList.getOrNull(fragment.currentPosition) !is WallpaperBean) return
        val recyclerView = fragment.binding.recyclerView
        // Scroll to the page the list was opened on once it is laid out, then play it.
        recyclerView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removing itself first makes the scroll and play run on one layout pass only;
                // currentPosition is read when the pass fires, so a later page change is honoured.
                recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                recyclerView.scrollToPosition(fragment.currentPosition)
                fragment.playItem(fragment.currentPosition)
            }
        })
    }

    override fun onPageFocused(focused: Boolean, newIndex: Int) {
    }
}
