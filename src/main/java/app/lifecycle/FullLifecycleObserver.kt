/*
 * Gives DefaultLifecycleObserver another name and adds a shorter way to register observers.
 */
package app.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver

typealias FullLifecycleObserver = androidx.lifecycle.DefaultLifecycleObserver

/** Lets [observer] follow this lifecycle. */
fun Lifecycle.bindObserver(observer: LifecycleObserver) = addObserver(observer)
