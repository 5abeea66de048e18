/*
 * Names the AndroidX DefaultLifecycleObserver SimpleLifecycleObserver for this lifecycle package.
 */
package com.base.lifecycle

typealias SimpleLifecycleObserver = androidx.lifecycle.DefaultLifecycleObserver
