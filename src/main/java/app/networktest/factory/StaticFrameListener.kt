/*
 * Handles the end of one Lottie pass. When the animation finishes or is cancelled, it strips every
 * animator listener from the widget and passes true to the callback, so the caller cannot tell a
 * cancel from a normal end.
 */
package app.networktest.factory

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import app.media.model2.Sink
import com.airbnb.lottie.LottieAnimationView

class StaticFrameListener(
    private val widget: LottieAnimationView,
    private val callback: Sink<Boolean>
) : AnimatorListenerAdapter() {
    override fun onAnimationCancel(animation: Animator) {
        super.onAnimationCancel(animation)
        widget.removeAllAnimatorListeners()
        callback.accept(true)
    }

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        widget.removeAllAnimatorListeners()
        callback.accept(true)
    }
}
