/*
 * Plays a saved video file as the wallpaper. Each engine builds a muted, looping MediaPlayer on
 * its surface when the surface appears, pauses and resumes it as visibility changes, and releases
 * it when the surface goes. The companion callback is a one-shot hook: the first engine outside
 * preview that starts playing fires it and clears it.
 */
package wallpaper.live.service

import android.media.MediaPlayer
import android.service.wallpaper.WallpaperService
import android.view.SurfaceHolder
import app.main.module.common.PathConfig
import java.io.File

/** Live wallpaper that loops the video downloaded from the wallpaper detail page, without sound. */
class LiveWallpaperService : WallpaperService() {

    companion object {
        /** Told once the wallpaper is set, that is when its engine first runs outside the preview. */
        var wallpaperSetCallback: (() -> Unit)? = null
    }

    override fun onCreateEngine(): Engine = VideoEngine()

    inner class VideoEngine : Engine() {
        private var player: MediaPlayer? = null

        override fun onSurfaceCreated(holder: SurfaceHolder) {
            super.onSurfaceCreated(holder)
            val file = File(PathConfig.videoWallpaperPath())
            // Without the file no player is made, so the visibility and destroy handlers below
            // find null and do nothing.
            if (!file.exists()) return
            val created = MediaPlayer()
            player = try {
                created.apply {
                    setSurface(holder.surface)
                    setDataSource(file.path)
                    isLooping = true
                    setVolume(0f, 0f)
                    prepare()
                    start()
                }
            } catch (e: Exception) {
                // Any setup failure releases the half-configured player and leaves player null,
                // and the set callback is not fired for this engine.
                created.release()
                return
            }
            if (!isPreview) {
                wallpaperSetCallback?.invoke()
                wallpaperSetCallback = null
            }
        }

        override fun onVisibilityChanged(visible: Boolean) {
            val current = player ?: return
            if (visible) current.start() else current.pause()
        }

        override fun onSurfaceDestroyed(holder: SurfaceHolder) {
            player?.release()
            player = null
            super.onSurfaceDestroyed(holder)
        }
    }
}
