/*
 * Starts an endless rotation shake wrapped in a BaseAnimator, then stops it and resets the
 * rotation when the lifecycle is destroyed.
 */
package app.anim

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.vellafen.baselib.view.anim.BaseAnimator

object AnimatorStarter {

    /** Shakes [view] sideways over and over until stopped or until [lifecycle] is destroyed. */
    @JvmStatic
    fun startJitter(view: View, lifecycle: Lifecycle): BaseAnimator {
        // The values are degrees: five segments of 120 ms each within the 600 ms cycle.
        val shake = ObjectAnimator.ofFloat(view, View.ROTATION, 0f, -8f, 8f, -8f, 8f, 0f).apply {
            duration = 600L
            // The 400 ms delay applies before the first cycle only, not between repeats.
            startDelay = 400L
            repeatCount = ValueAnimator.INFINITE
        }
        val animator = BaseAnimator(shake)
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                animator.stop()
                view.rotation = 0f
            }
        })
        animator.start()
        return animator
    }
}
