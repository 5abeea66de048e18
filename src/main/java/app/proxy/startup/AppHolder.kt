/*
 * App-wide holder for start and foreground state. appReady mirrors AppProxy.initialized, and
 * onBackgrounded stamps backgroundedAt with wall-clock milliseconds, so 0 means it has not been
 * called yet. activityTracker hands out AppProxy's shared activity counter, and appOpenManager
 * keeps the last reported activity and foreground flag.
 */
package app.proxy.startup

import android.app.Activity
import java.lang.ref.WeakReference

/** Whether the app start has run, so app-level values can be read. */
object AppHolder {
    val appReady: Boolean
        get() = AppProxy.initialized

    /** Time the app last went to the background. */
    @Volatile
    var backgroundedAt: Long = 0L
        private set

    fun onBackgrounded() {
        backgroundedAt = System.currentTimeMillis()
    }

    fun activityTracker(): AppProxy.LifecycleCallbacks = AppProxy.lifecycleCallbacks

    val appOpenManager = AppOpenManager()

    /** Keeps the foreground state of the app and the activity it was last seen in. */
    class AppOpenManager {
        @Volatile
        var isForeground: Boolean = false
            private set

        var activityRef: WeakReference<Activity>? = null
            private set

        fun updateForeground(activity: Activity, foreground: Boolean) {
            // Weak, so keeping the last activity here does not stop it from being collected.
            activityRef = WeakReference(activity)
            isForeground = foreground
        }
    }
}
