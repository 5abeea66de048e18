/*
 * Builds a map from package name to FileInfo for every installed package. It publishes the map in
 * one locked swap, so readers that hold the same lock never see a half-filled map.
 */
package app.cleaner.cleanup.manager.model

import android.content.Context
import android.content.pm.ApplicationInfo
import app.model2.FileInfo

/** Installed apps by package name; a system app is marked in the `encrypted` flag and kept out of the lists. */
object AppListLoader {
    val installedApps: MutableMap<String, FileInfo> = LinkedHashMap()

    fun loadInstalledApps(context: Context) {
        val pm = context.packageManager
        val apps = LinkedHashMap<String, FileInfo>()
        for (pkg in pm.getInstalledPackages(0)) {
            // Packages without application info are skipped.
            val app = pkg.applicationInfo ?: continue
            apps[pkg.packageName] = FileInfo(
                pkg.packageName,
                app.loadLabel(pm).toString(),
                app.loadIcon(pm),
                "",
                pkg.firstInstallTime,
                pkg.firstInstallTime,
                pkg.lastUpdateTime,
                app.sourceDir ?: "",
                app.flags and ApplicationInfo.FLAG_SYSTEM != 0,
                pkg.versionName
            )
        }
        // The new map is filled outside the lock, which is held only for the clear and the copy.
        synchronized(installedApps) {
            installedApps.clear()
            installedApps.putAll(apps)
        }
    }
}
