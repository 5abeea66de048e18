/*
 * stop cancels the Animator, halting it where it is instead of jumping to its end.
 */
package com.vellafen.baselib.view.anim

import android.animation.Animator

/** Runs one view animation until it is stopped. */
open class BaseAnimator(private val animator: Animator) {

    fun start() {
        animator.start()
    }

    fun stop() {
        animator.cancel()
    }
}
