/*
 * Reacts to foreground changes: going to the background always notifies AppHolder, and then any
 * live tracked activity gets the new state.
 */
package app.proxy.startup

import androidx.lifecycle.Observer

object ForegroundObserver : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        if (!value) AppHolder.onBackgrounded()
        val currentActivity = AppHolder.activityTracker().activityRef?.get() ?: return
        AppHolder.appOpenManager.updateForeground(currentActivity, value)
    }
}
