/*
 * Forwards each activity lifecycle event to every registered callback in registration order. A
 * single shared instance is created lazily through DispatcherInstanceFactory and is filled through
 * registerCallback.
 */
package app.lifecycle2

import android.app.Activity
import android.app.Application
import android.os.Bundle

import oOOo0o0o.ooOo0OoO.o0oOOoOO

class AppHolder : Application.ActivityLifecycleCallbacks {

    /**
     * Duplicates are allowed, so a callback registered twice receives every event twice; the list
     * has no synchronization of its own.
     */
    @JvmField
    val callbacks: MutableList<Application.ActivityLifecycleCallbacks> = mutableListOf()

    companion object {
        // Default lazy is synchronized, so concurrent first access still yields one instance.
        val instance: AppHolder by lazy(DispatcherInstanceFactory)

        init {
            o0oOOoOO.oo0OOoo(byteArrayOf(), 149)
        }
    }

    fun registerCallback(callback: Application.ActivityLifecycleCallbacks) {
        callbacks.add(callback)
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        callbacks.forEach { it.onActivityCreated(activity, bundle) }
    }

    override fun onActivityDestroyed(activity: Activity) {
        callbacks.forEach { it.onActivityDestroyed(activity) }
    }

    override fun onActivityPaused(activity: Activity) {
        callbacks.forEach { it.onActivityPaused(activity) }
    }

    override fun onActivityResumed(activity: Activity) {
        callbacks.forEach { it.onActivityResumed(activity) }
    }

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {
        callbacks.forEach { it.onActivitySaveInstanceState(activity, bundle) }
    }

    override fun onActivityStarted(activity: Activity) {
        callbacks.forEach { it.onActivityStarted(activity) }
    }

    override fun onActivityStopped(activity: Activity) {
        callbacks.forEach { it.onActivityStopped(activity) }
    }
}
