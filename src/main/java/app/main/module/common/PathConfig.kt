/*
 * Builds the fixed path of the wallpaper video and makes sure its folder exists.
 */
package app.main.module.common

import app.base.component.AppComponentHolder
import java.io.File

/** Where the app keeps the files it downloads. */
object PathConfig {

    /** The video the live wallpaper plays, downloaded from the detail page. */
    fun videoWallpaperPath(): String {
        val context = AppComponentHolder.appContext()
        // Uses app-specific external storage, and falls back to the internal files directory when
        // that returns null.
        val dir = File(context.getExternalFilesDir(null) ?: context.filesDir, "wallpaper")
        dir.mkdirs()
        // The file name is fixed, so each new download replaces the previous video.
        return File(dir, "video_wallpaper.mp4").path
    }
}
