/*
 * Mirrors the video download of the detail page on its set button. It records the outcome in the
 * fragment's isVideoReady flag. Each callback sets that flag before checking for a view, so the
 * flag stays right even after the view is gone.
 */
package app.main.module.wallpaper.detail.callback

import app.main.module.common.util.DownloadHelper
import secure.strings.TextDecoder
import com.mc.cpyr.module_wallpaper.view.fragment.WallpaperDetailFragment

/** Progress of the video download of the detail page, shown on its button; the video is ready to set once done. */
class VideoDownloadListener(private val fragment: WallpaperDetailFragment) : DownloadHelper.DownloadListener {

    override fun onProgress(progress: Int) {
        if (fragment.view == null) return
        fragment.binding.btnSetWallpaper.setProgress(progress)
    }

    override fun onSuccess(path: String) {
        // Set first, so a download that finishes after the view is destroyed still counts as
        // ready.
        fragment.isVideoReady = true
        if (fragment.view == null) return
        fragment.binding.btnSetWallpaper.setContentText(TextDecoder.decrypt(byteArrayOf(), 32))
        fragment.binding.btnSetWallpaper.setPlayImgVisible(false)
    }

    override fun onFailure(error: Throwable) {
        fragment.isVideoReady = false
        if (fragment.view == null) return
        // On failure the button returns to the fragment's usual text through refreshButtonText.
        fragment.refreshButtonText()
    }
}
