/*
 * Lifecycle helpers: addObscureObserver adapts the app's own observer interface before Lifecycle
 * registers it.
 */
package app.kit.android.util.ext.core

import androidx.lifecycle.Lifecycle
import app.lifecycle.observer.ObscureDefaultLifecycleObserver
import com.drakeet.purewriter.ObscureDefaultLifecycleObserverWrapper

fun Lifecycle.addObscureObserver(observer: ObscureDefaultLifecycleObserver) {
    addObserver(ObscureDefaultLifecycleObserverWrapper(observer))
}

/**
 * NONE means no locking, so the first read must come from one thread only.
 */
fun <T> lazy(initializer: () -> T): Lazy<T> = kotlin.lazy(LazyThreadSafetyMode.NONE, initializer)
