// Stand-in for PureWriter's ObscureDefaultLifecycleObserverWrapper (not on Maven Central): forwards lifecycle events to the wrapped observer.
package com.drakeet.purewriter

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.lifecycle.observer.ObscureDefaultLifecycleObserver

data class ObscureDefaultLifecycleObserverWrapper(val base: ObscureDefaultLifecycleObserver) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> base.onCreate(source)
            Lifecycle.Event.ON_START -> base.onStart(source)
            Lifecycle.Event.ON_RESUME -> base.onResume(source)
            Lifecycle.Event.ON_PAUSE -> base.onPause(source)
            Lifecycle.Event.ON_STOP -> base.onStop(source)
            Lifecycle.Event.ON_DESTROY -> base.onDestroy(source)
            else -> {}
        }
    }
}
