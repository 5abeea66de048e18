/*
 * Drives a shimmer by animating the view's gradientX from 0 to its width, repeating without end.
 * The one animator is kept in a field, so a second start while it runs does nothing.
 */
package app.anim

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import com.romainpiel.shimmer.ShimmerViewBase
import com.romainpiel.shimmer.ShimmerViewHelper

/** Runs a shimmer across a text view over and over, each pass taking [duration] ms. */
class AnimatorHolder {
    var duration = 1000L

    var animator: ObjectAnimator? = null

    fun <V> start(view: V) where V : View, V : ShimmerViewBase {
        if (animator?.isRunning == true) return
        val run = Runnable {
            view.isShimmering = true
            val width = view.width.toFloat()
            animator = ObjectAnimator.ofFloat(view, "gradientX", 0f, width).apply {
                repeatCount = ValueAnimator.INFINITE
                // Qualified because inside apply a bare duration would be the animator's own.
                duration = this@AnimatorHolder.duration
                addListener(object : AnimatorListenerAdapter() {
                    // With infinite repeat, this fires only after the animator is ended or
                    // cancelled; it clears shimmering and the field, so start can run again.
                    override fun onAnimationEnd(animation: Animator) {
                        view.isShimmering = false
                        view.postInvalidate()
                        animator = null
                    }
                })
                start()
            }
        }
        // If the view's shimmer helper is not set up yet, the start waits for its setup callback.
        if (view.isSetUp) {
            run.run()
        } else {
            view.setAnimationSetupCallback(object : ShimmerViewHelper.AnimationSetupCallback {
                override fun onSetupAnimation(target: View) {
                    run.run()
                }
            })
        }
    }
}
