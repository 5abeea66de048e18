/*
 * Reads device memory and process state through ActivityManager, and can stop the background
 * processes of other installed apps. getActivityManager gets the service from the application held
 * by baseAppComponent, and the other methods use it. killBackgroundApps passes each package from
 * the filtered list of getThirdPartyPackages to killBackgroundProcesses.
 */
package app.crashlog

import android.app.ActivityManager
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import app.base.di.component.main.holder.baseAppComponent
import app.common.text.codec.lookup.ByteStringLookup
import support.text.StringDecoder

object NewsImageItem {

    init {
        StringDecoder.decode(byteArrayOf(), 2)
    }

    fun getMemoryUsagePercent(): Long {
        val activityManager = getActivityManager()

        val memInfo = ActivityManager.MemoryInfo()
        activityManager.getMemoryInfo(memInfo)

        val totalMem = memInfo.totalMem
        val usedMem = totalMem - memInfo.availMem

        // The values are converted to Float so the division does not become integer division and
        // give 0. The percentage is then truncated: with 4000 total and 1000 available, used is
        // 3000, and 3000/4000*100 gives 75.
        return ( (usedMem.toFloat() / totalMem.toFloat() ) * 100).toLong()
    }

    fun getActivityManager(): ActivityManager {
        val context = baseAppComponent.application()
        return context.getSystemService(ByteStringLookup.decode(byteArrayOf(), 97)) as ActivityManager
    }

    // Installed packages without system, updated system and stopped apps, and without this app.
    fun getThirdPartyPackages(): List<PackageInfo>? {
        val context = baseAppComponent.application()
        return context.packageManager?.let {
            it.getInstalledPackages(0).filterNot { pkgInfo ->
                (pkgInfo.applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM != 0) or
                        (pkgInfo.applicationInfo.flags and ApplicationInfo.FLAG_UPDATED_SYSTEM_APP != 0) or
                        (pkgInfo.applicationInfo.flags and ApplicationInfo.FLAG_STOPPED != 0) or
                        (pkgInfo.packageName == context.packageName)
            }
        }
    }

    fun killBackgroundApps(): Int {
        return try {
            val activityManager = getActivityManager()
            val processes = getThirdPartyPackages()
            processes?.forEach {
                activityManager.killBackgroundProcesses(it.packageName)
            }

            // Returns how many packages were passed to killBackgroundProcesses. It returns 3 when
            // the package manager is null, and the catch below also returns 3.
            return processes?.count() ?: 3
        } catch(e:Exception) {
            e.printStackTrace()
            3
        }
    }

    fun isAppForeground(): Boolean {
        val context = baseAppComponent.application()

        val activityManager = getActivityManager()
        // Returns true only when a running process whose name matches this app's process name has
        // foreground importance. A null process list gives false.
        return activityManager.runningAppProcesses?.any {process -> process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND && process.processName == context.applicationInfo.processName} ?: false
    }
}
