/*
 * Holds the process tag and debug flag fixed at construction, while versionName stays null until
 * run() reads it from the package manager.
 */
package app.framework.logging

import android.app.Application

/** The app's identity for log lines: process tag, debug flag and the installed version, read by [run]. */
class AppInfoHolder(
    val application: Application,
    val processTag: String,
    val debug: Boolean,
) : Runnable {
    var versionName: String? = null

    override fun run() {
        versionName = application.packageManager.getPackageInfo(application.packageName, 0).versionName
    }
}
