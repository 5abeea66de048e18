/*
 * Tracks activities through the platform lifecycle: the inner ActivityCallbacks, once registered
 * with an Application, logs each event, updates the alive and resumed lists, and then forwards the
 * event to every listener in callbacks. aliveActivities spans create to destroy, resumedActivities
 * spans resume to pause, and foreground is recomputed from the resumed list on each resume and
 * pause. All this state lives on the one lazily built instance.
 */
package app.autosize.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.files.util.AppStorageConfig
import app.base.text.codec.impl.TextDecoder
import support.event.ListenerRegistry
import support.text.StringDecoder

/**
 * Activity生命周期跟踪器，负责管理所有活动的Activity列表，跟踪前台状态，并支持生命周期回调的分发。
 */
class ActivityTracker {

    // 生命周期回调列表，存储注册的Application.ActivityLifecycleCallbacks
    val callbacks: MutableList<Application.ActivityLifecycleCallbacks> = mutableListOf()

    // Activity回调处理类
    inner class ActivityCallbacks : Application.ActivityLifecycleCallbacks {

        // 当Activity创建时调用，记录日志并将Activity添加到活跃列表中，然后通知所有注册的回调
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            AppStorageConfig.info(StringDecoder.decode(byteArrayOf(), 228), StringDecoder.decode(byteArrayOf(), 22) + activity)
            // Added before forwarding so registered callbacks already see this activity in
            // aliveActivities; the entry is held until onActivityDestroyed removes it, and add
            // does not check for duplicates.
            aliveActivities.add(activity)
            // Iterates the live list, so a callback must not add to or remove from callbacks while
            // being dispatched, or the ArrayList iterator throws ConcurrentModificationException.
            for (callback in callbacks) {
                callback.onActivityCreated(activity, savedInstanceState)
            }
        }

        // 当Activity启动时调用，记录日志并通知所有注册的回调
        override fun onActivityStarted(activity: Activity) {
            AppStorageConfig.info(StringDecoder.decode(byteArrayOf(), 243), StringDecoder.decode(byteArrayOf(), 74) + activity)
            for (callback in callbacks) {
                callback.onActivityStarted(activity)
            }
        }

        // 当Activity恢复时调用，记录日志并将Activity添加到已恢复列表中，更新前台状态，然后通知所有注册的回调
        override fun onActivityResumed(activity: Activity) {
            AppStorageConfig.info(StringDecoder.decode(byteArrayOf(), 39), StringDecoder.decode(byteArrayOf(), 94) + activity)
            resumedActivities.add(activity)
            // Example: with A and B resumed, pausing A leaves size 1 so foreground stays true, and
            // pausing B leaves 0 so it becomes false. Switching screens pauses the old activity
            // before resuming the new one, so the value briefly passes through false.
            foreground.update(resumedActivities.size > 0)
            for (callback in callbacks) {
                callback.onActivityResumed(activity)
            }
        }

        // 当Activity暂停时调用，记录日志并将Activity从已恢复列表中移除，更新前台状态，然后通知所有注册的回调
        override fun onActivityPaused(activity: Activity) {
            AppStorageConfig.info(TextDecoder.decode(byteArrayOf(), 234), TextDecoder.decode(byteArrayOf(), 66) + activity)
            // Removing an activity that is not in the list does nothing, and only the first
            // matching entry is removed.
            resumedActivities.remove(activity)
            foreground.update(resumedActivities.size > 0)
            for (callback in callbacks) {
                callback.onActivityPaused(activity)
            }

        }

        // 当Activity停止时调用，记录日志并通知所有注册的回调
        override fun onActivityStopped(activity: Activity) {
            AppStorageConfig.info(StringDecoder.decode(byteArrayOf(), 136), StringDecoder.decode(byteArrayOf(), 100) + activity)
            for (callback in callbacks) {
                callback.onActivityStopped(activity)
            }
        }

        // 当Activity保存实例状态时调用，记录日志并通知所有注册的回调
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            AppStorageConfig.info(StringDecoder.decode(byteArrayOf(), 7), TextDecoder.decode(byteArrayOf(), 181) + activity)
            for (callback in callbacks) {
                callback.onActivitySaveInstanceState(activity, outState)
            }
        }

        // 当Activity销毁时调用，记录日志并将Activity从活跃列表中移除，然后通知所有注册的回调
        override fun onActivityDestroyed(activity: Activity) {
            AppStorageConfig.info(StringDecoder.decode(byteArrayOf(), 140), StringDecoder.decode(byteArrayOf(), 178) + activity)
            aliveActivities.remove(activity)
            for (callback in callbacks) {
                callback.onActivityDestroyed(activity)
            }
        }
    }

    // 存储所有活跃的Activity列表
    val aliveActivities = arrayListOf<Activity>()

    // 存储所有已恢复的Activity列表
    val resumedActivities = arrayListOf<Activity>()

    // 前台状态，Activity恢复或暂停时按是否仍有已恢复的Activity更新
    val foreground = ListenerRegistry(false)

    // 伴生对象，提供单例实例
    companion object {
        // Kotlin's lazy is synchronized by default, so concurrent first access still creates a
        // single tracker.
        val instance: ActivityTracker by lazy { ActivityTracker() }
    }
}
