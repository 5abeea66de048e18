/*
 * Pager callback taking a position and a flag; it ignores the position and stores the flag in the
 * fragment's isWallpaperSet.
 */
package app.wallpaper.detail.pager

import com.mc.cpyr.module_wallpaper.view.fragment.WallpaperDetailFragment

class ImageFilterGroup(
    private val fragment: WallpaperDetailFragment
) : Function2<Int, Boolean, Unit> {

    override fun invoke(position: Int, isSet: Boolean) {
        fragment.isWallpaperSet = isSet
    }

}
