/*
 * Fans each activity lifecycle event out to every registered callback, in registration order, from
 * one lazily built shared tracker. It gets events only once the app registers it with the
 * Application; registering a callback here only adds it to the fan-out list.
 */
package app.core.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.util.concurrent.CopyOnWriteArrayList

/** Process-wide activity lifecycle hub: forwards every activity event to the registered callbacks. */
class LifecycleTracker : Application.ActivityLifecycleCallbacks {

    /**
     * Copy-on-write, so a callback may register during dispatch while the running loop keeps
     * iterating its earlier snapshot.
     */
    private val callbacks = CopyOnWriteArrayList<Application.ActivityLifecycleCallbacks>()

    fun registerCallback(callback: Application.ActivityLifecycleCallbacks) {
        // Registering the same callback twice keeps one entry, so it gets each event once.
        if (!callbacks.contains(callback)) callbacks.add(callback)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        for (c in callbacks) c.onActivityCreated(activity, savedInstanceState)
    }

    override fun onActivityStarted(activity: Activity) {
        for (c in callbacks) c.onActivityStarted(activity)
    }

    override fun onActivityResumed(activity: Activity) {
        for (c in callbacks) c.onActivityResumed(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        for (c in callbacks) c.onActivityPaused(activity)
    }

    override fun onActivityStopped(activity: Activity) {
        for (c in callbacks) c.onActivityStopped(activity)
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        // Every callback writes into the same outState bundle, so their keys must not collide.
        for (c in callbacks) c.onActivitySaveInstanceState(activity, outState)
    }

    override fun onActivityDestroyed(activity: Activity) {
        for (c in callbacks) c.onActivityDestroyed(activity)
    }

    companion object {
        private val instanceLazy = lazy { LifecycleTracker() }

        @JvmStatic
        fun getInstance(): LifecycleTracker = instanceLazy.value
    }
}
