/*
 * Lifecycle observer that tracks whether an observed owner is between ON_RESUME and ON_PAUSE,
 * shared through one companion instance.
 */
package com.vellafen.wifispeed.manager

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/** Follows whether the screen that hosts the guides is resumed. */
class GuideLifecycle : LifecycleEventObserver {
    /**
     * Starts false, so it reads false until the first ON_RESUME. When several owners are observed,
     * the latest event from any of them wins.
     */
    var resumed = false
        private set

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> resumed = true
            Lifecycle.Event.ON_PAUSE -> resumed = false
            else -> {}
        }
    }

    companion object {
        val instance = GuideLifecycle()
    }
}
