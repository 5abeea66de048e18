/*
 * Runs an endless one-second scale pulse on a view and cancels it when the owner reaches
 * onDestroy.
 */
package com.mc.cpyr.lib_common.ext

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/** Pulses the view's scale for as long as [owner] lives. */
fun View.startScaleAnim(owner: LifecycleOwner) {
    val animator = ObjectAnimator.ofPropertyValuesHolder(
        this,
        PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 0.9f, 1f),
        PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 0.9f, 1f)
    ).apply {
        duration = 1000L
        repeatCount = ValueAnimator.INFINITE
    }
    // Each call creates its own animator and observer, so calling twice runs two pulses on the
    // view.
    owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            animator.cancel()
        }
    })
    animator.start()
}
