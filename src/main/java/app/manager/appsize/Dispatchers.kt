/*
 * Adapts a plain function to Animator callbacks. Only onAnimationEnd is overridden, and Android
 * also calls it after a cancel.
 */
package app.manager.appsize

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

/** Runs the given action when the animation ends. */
class Dispatchers(private val onEnd: () -> Unit) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        onEnd()
    }
}
