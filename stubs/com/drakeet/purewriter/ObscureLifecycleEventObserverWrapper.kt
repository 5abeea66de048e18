// Stand-in for Pure Writer's lifecycle observer wrapper (com.drakeet.purewriter): forwards events, equal to what it wraps.
package com.drakeet.purewriter

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class ObscureLifecycleEventObserverWrapper(private val observer: LifecycleEventObserver) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        observer.onStateChanged(source, event)
    }

    override fun equals(other: Any?): Boolean =
        other === this || other === observer || (other is ObscureLifecycleEventObserverWrapper && other.observer === observer)

    override fun hashCode(): Int = observer.hashCode()
}
