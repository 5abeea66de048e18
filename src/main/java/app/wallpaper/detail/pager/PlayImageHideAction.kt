/*
 * Used as a no-argument callback. It logs an event, sets the set-wallpaper button's text, hides
 * the button's play image and marks the fragment's current FaceInfo item as selected.
 */
package app.wallpaper.detail.pager

import app.common.text.codec.impl.StringDecoder
import app.proxy.startup.EventDispatcher
import app.device.parcel.FaceInfo
import app.wallpaper.core.ui.binding.WallpaperDetailBinding

internal class PlayImageHideAction(launcher: RewardAdLauncher) : () -> Unit {
    private val launcher = launcher

    public override fun invoke() {
        EventDispatcher.logEvent(
            StringDecoder.decodeString(
                byteArrayOf(), 173
            )
        )
        // The cast throws if the fragment's binding is not a WallpaperDetailBinding.
        val wallpaperDetailBinding: WallpaperDetailBinding =
            this.launcher.fragment.binding as WallpaperDetailBinding
        wallpaperDetailBinding.btnSetWallpaper.setContentText(StringDecoder.decodeString(byteArrayOf(), 230))
        wallpaperDetailBinding.btnSetWallpaper.setPlayImgVisible(false)
        val data =
            this.launcher.fragment.dataList.get(this.launcher.fragment.currentPosition) as FaceInfo
        // The flag is set on the list entry itself, so it stays on that item in the fragment's
        // list.
        data.selected = true
    }
}
