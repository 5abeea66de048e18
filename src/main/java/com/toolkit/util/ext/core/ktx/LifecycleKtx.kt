/*
 * Thin wrappers: lazyValue returns Kotlin's default synchronized lazy, and addLifecycleObserver
 * forwards to addObserver.
 */
package com.toolkit.util.ext.core.ktx

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver

fun <T> lazyValue(initializer: () -> T): Lazy<T> = lazy(initializer)

fun addLifecycleObserver(lifecycle: Lifecycle, observer: LifecycleObserver) {
    lifecycle.addObserver(observer)
}
