/*
 * Invoked with the reward dialog's code, it takes the item at the fragment's current position,
 * flags it selected, and for a still image relabels the set button and hides its play icon.
 */
package app.main.module.wallpaper.detail.callback

import app.main.module.common.bean.WallpaperBean
import secure.strings.TextDecoder
import com.mc.cpyr.module_wallpaper.view.fragment.WallpaperDetailFragment

/** Result of the reward dialog of the detail page: a non-zero code unlocks the current wallpaper. */
class AdDialogCallback(private val fragment: WallpaperDetailFragment) : (Int) -> Unit {
    override fun invoke(code: Int) {
        if (code == 0) return
        // An out-of-range position or a non-wallpaper item, such as an ad page, ends the call with
        // nothing changed.
        val item = fragment.dataList.getOrNull(fragment.currentPosition) as? WallpaperBean ?: return
        item.selected = true
        // The button is touched only while the fragment still has a view.
        if (fragment.isImageWallpaper() && fragment.view != null) {
            fragment.binding.btnSetWallpaper.setContentText(TextDecoder.decrypt(byteArrayOf(), 32))
            fragment.binding.btnSetWallpaper.setPlayImgVisible(false)
        }
    }
}
