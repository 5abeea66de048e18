/*
 * Each helper fetches the ActivityManager from the application context. Counting and killing use
 * one filter, installed apps without the system flag other than this app, so getCount matches what
 * killBackgroundApps touches.
 */
package app.crashlog

import android.app.ActivityManager
import android.content.Context
import android.content.pm.ApplicationInfo
import app.files.util.AppContext

/** Process and memory helpers of the speed-up/cleanup features. */
object ProcessUtils {

    @JvmStatic
    fun getActivityManager(): ActivityManager =
        AppContext.application.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

    /** Installed user apps that can be asked to stop their background processes. */
    private fun backgroundPackages(): List<String> {
        val context = AppContext.application
        return context.packageManager.getInstalledApplications(0)
            .filter { it.flags and ApplicationInfo.FLAG_SYSTEM == 0 && it.packageName != context.packageName }
            .map { it.packageName }
    }

    /** Number of background apps [killBackgroundApps] would stop. */
    @JvmStatic
    fun getCount(): Int = backgroundPackages().size

    /** Stops the background processes of the other user apps; returns how many apps were asked. */
    @JvmStatic
    fun killBackgroundApps(): Int {
        val manager = getActivityManager()
        val packages = backgroundPackages()
        // killBackgroundProcesses needs the KILL_BACKGROUND_PROCESSES permission; the result
        // counts apps asked, not processes stopped.
        for (name in packages) manager.killBackgroundProcesses(name)
        return packages.size
    }

    /** Used memory in percent of the total. */
    @JvmStatic
    fun getMemoryUsagePercent(): Long {
        val info = ActivityManager.MemoryInfo()
        getActivityManager().getMemoryInfo(info)
        // A zero total would divide by zero, so 0 is returned instead.
        if (info.totalMem <= 0L) return 0
        // Multiplying before dividing keeps precision: with 8 GB total and 2 GB free, 6 * 100 / 8
        // gives 75.
        return (info.totalMem - info.availMem) * 100 / info.totalMem
    }

    @JvmStatic
    fun isAppForeground(): Boolean {
        val context = AppContext.application
        // A null process list counts as not in the foreground.
        return getActivityManager().runningAppProcesses?.any {
            it.processName == context.packageName &&
                it.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
        } ?: false
    }
}
