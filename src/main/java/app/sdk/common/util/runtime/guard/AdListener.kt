/*
 * Finds this process's name by matching its pid among the running app processes. Only a name that
 * differs from the package name marks another process, which shouldSkip then skips.
 */
package app.sdk.common.util.runtime.guard

import android.app.ActivityManager
import android.content.Context
import android.os.Process
import app.lifecycle2.di.AppComponentHolder

/** Process guard: the ad start-up parts run only in the app's main process. */
object AdListener {
    const val STATE_OTHER_PROCESS = 0
    const val STATE_MAIN_PROCESS = 1

    fun currentState(): Int {
        val context = AppComponentHolder.baseAppComponent.context()
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val name = am.runningAppProcesses?.firstOrNull { it.pid == Process.myPid() }?.processName
        // A name that is not found counts as the main process. So when runningAppProcesses is null
        // or lacks this pid, the start-up work still runs.
        return if (name == null || name == context.packageName) STATE_MAIN_PROCESS else STATE_OTHER_PROCESS
    }

    fun shouldSkip(state: Int): Boolean = state != STATE_MAIN_PROCESS
}
