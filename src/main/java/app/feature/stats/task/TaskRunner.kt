/*
 * Keeps one process-wide running flag that starts true and is cleared by stop, and adds helpers
 * for the app's live wallpaper. The companion forwards to the single INSTANCE, so getActiveConfig
 * reads the same flag that stop clears.
 */
package app.feature.stats.task

import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import wallpaper.live.service.LiveWallpaperService

/** The start-up task runner of the time before the privacy consent; stopped once the user has agreed. */
class TaskRunner {
    /**
     * Volatile, so a stop on one thread is seen by reads on other threads; nothing sets the flag
     * back to true.
     */
    @Volatile
    var running = true
        private set

    fun stop() {
        running = false
    }

    companion object {
        @JvmField
        val INSTANCE = TaskRunner()

        fun stop() = INSTANCE.stop()

        /** Whether the time before the privacy consent still lasts. */
        fun getActiveConfig(): Boolean = INSTANCE.running

        /** Whether the app's live wallpaper is the one the system shows. */
        fun isActive(): Boolean {
            val context = app.di.ComponentRegistry.baseAppComponent.context()
            // wallpaperInfo is null while a static wallpaper is shown. Null never equals the
            // component, so the result is then false.
            return WallpaperManager.getInstance(context).wallpaperInfo?.component == ComponentName(context, LiveWallpaperService::class.java)
        }

        /** Opens the system page that sets the app's live wallpaper. */
        fun attach(context: Context) {
            // FLAG_ACTIVITY_NEW_TASK lets a context that is not an activity, such as the
            // application, start this page.
            context.startActivity(
                Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER)
                    .putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, ComponentName(context, LiveWallpaperService::class.java))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }
}
