/*
 * Invoked with -1, it shows an ad dialog in the fragment's child fragment manager; a status with
 * ordinal 6 then runs PlayImageHideAction. Other positions do nothing.
 */
package app.wallpaper.detail.pager

import app.ad.dialog.AdDialogs
import com.mc.cpyr.module_wallpaper.view.fragment.WallpaperDetailFragment

internal class RewardAdLauncher(@JvmField val fragment: WallpaperDetailFragment) : (Int) -> Unit {
    override fun invoke(position: Int) {
        if (position == -1) {
            AdDialogs.showAdDialog(
                placementId = oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 105),
                fragmentManager = fragment.childFragmentManager,
                callback = AdStatusConsumer(PlayImageHideAction(this)))
        }
    }
}
