/*
 * Handles pager events for the wallpaper detail fragment by writing the position into the fragment
 * and updating its binding. onPageChanged stores fragment.currentPosition first, and onPageSettled
 * later reads that same field to scroll the recycler view and play the item after the next layout
 * pass. Only FaceInfo entries in dataList show the set-wallpaper button and start playback. Any
 * other entry hides the button and pauses renewPresenter.
 */
package app.wallpaper.detail.pager

import android.view.View
import android.view.ViewTreeObserver
import app.common.strings.codec.impl.StringDecoder
import app.device.parcel.FaceInfo
import app.download.cache.LogUtils
import app.wallpaper.module.ui.databinding.FragmentWallpaperDetailBinding
import app.wallpaper.module.ui.fragment.listener.PagerCallbackView
import com.mc.cpyr.module_wallpaper.view.fragment.WallpaperDetailFragment

class PagerCallback(
    @JvmField val fragment: WallpaperDetailFragment
) : PagerCallbackView {

    override fun onPageChanged(position: Int, primary: Boolean) {
        LogUtils.logger.i(oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 194) + position)
        // Stored before the type check, so the value is updated for every entry type.
        fragment.currentPosition = position
        val dataList = fragment.dataList
        // No bounds check is made, so a position outside dataList throws here.
        val item = dataList[position]
        if (item is FaceInfo) {
            (fragment.binding as FragmentWallpaperDetailBinding).btnSetWallpaper.visibility = View.VISIBLE
            fragment.playItem(position)
            val binding = fragment.binding as FragmentWallpaperDetailBinding
            val dataList = fragment.dataList
            binding.tvTitle.text = (dataList[position] as FaceInfo).tag
            val dataList_ = fragment.dataList
            // A selected item gets a fixed button label with the play image hidden; otherwise the
            // fragment chooses the label through refreshButtonText.
            if ((dataList_[position] as FaceInfo).selected) {
                val bannerView = (fragment.binding as FragmentWallpaperDetailBinding).btnSetWallpaper
                bannerView.setContentText(StringDecoder.decode(byteArrayOf(), 117))
                bannerView.setPlayImgVisible(false)
            } else {
                fragment.refreshButtonText()
            }
        } else {
            (fragment.binding as FragmentWallpaperDetailBinding).btnSetWallpaper.visibility = View.INVISIBLE
            fragment.renewPresenter.pause()
        }
    }

    override fun onPageSettled() {
        LogUtils.logger.i(StringDecoder.decode(byteArrayOf(), 159))
        val dataList = fragment.dataList
        val item = dataList[fragment.currentPosition]
        if (item is FaceInfo) {
            val recyclerView = (fragment.binding as FragmentWallpaperDetailBinding).recyclerView
            // Scrolls to the current item once the list has been laid out, then stops listening
            recyclerView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    (fragment.binding as FragmentWallpaperDetailBinding).recyclerView.scrollToPosition(fragment.currentPosition)
                    LogUtils.logger.i(StringDecoder.decode(byteArrayOf(), 77) + fragment.currentPosition)
                    fragment.playItem(fragment.currentPosition)
                    val recyclerView_ = (fragment.binding as FragmentWallpaperDetailBinding).recyclerView
                    // Removing itself keeps the scroll and playItem from repeating on every later
                    // layout pass.
                    recyclerView_.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })
        }
    }

    /**
     * Only logs; focus changes have no other effect here.
     */
    override fun onPageFocused(focused: Boolean, position: Int) {
        LogUtils.logger.i(oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 132) + position)
    }
}
