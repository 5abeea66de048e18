/*
 * Tracks activity lifecycles app-wide to decide when KotsManager.startKots runs. It keeps live
 * activities in creation order and counts resumes minus pauses. On each pause it checks three
 * things: the latest-created KotsActivity is enabled, no activity is resumed, and kotsCount is
 * below 6. The counters only mean something once the instance is registered as lifecycle
 * callbacks.
 */
package app.welteren.manager

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.crashlog.LogUtil
import java.lang.ref.SoftReference

class KotsActivityMonitor private constructor() : Application.ActivityLifecycleCallbacks {

    companion object {
        val instance: KotsActivityMonitor by lazy { KotsActivityMonitor() }
    }

    /**
     * Rises on resume and falls on pause, so zero or below means no activity is in the foreground,
     * as between one pause and the next resume.
     */
    private var resumedCount = 0
    private var kotsCount = 0
    private val activities = ArrayList<Activity>()
    private var activityRef: SoftReference<Activity>? = null
    private var lastPauseTime = 0L

    fun shouldStartKots(): Boolean {
        val activity = getTopKotsActivity()
        val kots = activity as? KotsActivity
        val isKots = kots?.enabled == true

        LogUtil.logError("KotsMonitor", "isKots: kots[$kots]:$isKots count:$resumedCount kotsCount:$kotsCount")
        return isKots && resumedCount <= 0 && kotsCount < 6
    }

    private fun getTopKotsActivity(): Activity? {
        for (value in this.activities.asReversed()) {
            if (value is KotsActivity) {
                return value
            }
        }
        return null
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activities.add(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        activities.remove(activity)
        if (activities.size <= 0) {
            kotsCount = 0
        }
        if (activityRef?.get() == activity) {
            activityRef = null
        }
    }

    override fun onActivityPaused(activity: Activity) {
        resumedCount--
        val time = System.currentTimeMillis()
        // Pauses within 300 ms of the last triggered start are ignored. lastPauseTime advances
        // only when startKots actually runs.
        if (time - lastPauseTime < 300L) {
            return
        }
        if (shouldStartKots()) {
            KotsManager.instance.startKots()
            lastPauseTime = time
        }
    }

    override fun onActivityResumed(activity: Activity) {
        resumedCount++
        if (activity is KotsActivity && getTopKotsActivity() != activity) {
            kotsCount = 0
        }
        this.activityRef = SoftReference(activity)
    }

    override fun onActivityStarted(activity: Activity) = Unit
    override fun onActivityStopped(activity: Activity) = Unit
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
}
