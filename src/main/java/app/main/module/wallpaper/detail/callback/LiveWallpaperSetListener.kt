/*
 * Closes the hosting activity when invoked; a detached fragment has no activity, so the call then
 * does nothing.
 */
package app.main.module.wallpaper.detail.callback

import com.mc.cpyr.module_wallpaper.view.fragment.WallpaperDetailFragment

/** Called by the live wallpaper service once the video wallpaper is set: the detail page is done. */
class LiveWallpaperSetListener(private val fragment: WallpaperDetailFragment) : () -> Unit {
    override fun invoke() {
        fragment.activity?.finish()
    }
}
