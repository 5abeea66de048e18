/*
 * Lifecycle callbacks with empty defaults, so implementers override only what they need.
 * addObscureObserver adapts them to a Lifecycle.
 */
package app.lifecycle.observer

import androidx.lifecycle.LifecycleOwner

interface ObscureDefaultLifecycleObserver {

    fun onCreate(owner: LifecycleOwner) {}

    fun onResume(owner: LifecycleOwner) {}

    fun onStart(owner: LifecycleOwner) {}

    fun onPause(owner: LifecycleOwner) {}

    fun onStop(owner: LifecycleOwner) {}

    fun onDestroy(owner: LifecycleOwner) {}
}
