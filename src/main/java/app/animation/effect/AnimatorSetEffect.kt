/*
 * Runs two looping float property animations on one view together in an AnimatorSet and publishes
 * AnimationEvent values through listenerRegistry(). start() builds a fresh set and attaches the
 * shared listener. pause(), resume() and cancel() act on the current set. Callbacks wrap events in
 * animatorSet?.let, so they publish null once cancel() clears the field.
 */
package app.animation.effect

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

class AnimatorSetEffect(
    lifecycleOwner: LifecycleOwner,
    callback: (MutableLiveData<AnimationEvent>) -> Unit
) : BaseAnimation(lifecycleOwner, callback) {
    /**
     * A new set is created on each start(). It is null before the first start and after cancel(),
     * and then pause() and resume() do nothing.
     */
    @JvmField
    var animatorSet: AnimatorSet? = null
    override fun pause() {
        animatorSet?.pause()
    }

    override fun cancel() {
        // The set is cancelled before the fields are nulled, so the cancel and end callbacks it
        // fires still see a non-null set and publish real events. Because listener is left null, a
        // later start() attaches no listener.
        animatorSet?.cancel()
        listener = null
        animatorSet = null
    }

    @JvmField
    var listener: Animator.AnimatorListener? = object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
            listenerRegistry().setValue(
                animatorSet?.let {
                    AnimationEvent.AnimationStart(animation)
                }
            )
        }

        override fun onAnimationEnd(animation: Animator) {
            listenerRegistry().setValue(
                animatorSet?.let {
                    AnimationEvent.AnimationEnd(animation)
                }
            )
        }

        override fun onAnimationCancel(animation: Animator) {
            listenerRegistry().setValue(
                animatorSet?.let {
                    AnimationEvent.AnimationCancel()
                }
            )
        }

        override fun onAnimationRepeat(animation: Animator) {
            listenerRegistry().setValue(
                animatorSet?.let {
                    AnimationEvent.AnimationRepeat()
                }
            )
        }
    }

    override fun start(view: View, duration: Long, vararg values: Float) {
        animatorSet = AnimatorSet()
        // Both property names come from the same call with different numeric arguments. Both
        // animators share values, so values 0f, 1f move each property from 0 to 1.
        val firstProperty = oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 114)
        val secondProperty = oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 117)
        val firstAnimator = ObjectAnimator.ofFloat(view, firstProperty, *values)
        val secondAnimator = ObjectAnimator.ofFloat(view, secondProperty, *values)
        listener?.let { animatorSet?.addListener(it) }
        // Set-level duration and interpolator apply to both children, so each repeat cycle lasts
        // duration ms.
        animatorSet?.duration = duration
        // Both property animators loop until the set is cancelled.
        firstAnimator?.also {
            it.repeatCount = ValueAnimator.INFINITE
            it.repeatMode = ValueAnimator.RESTART
        }

        secondAnimator?.also {
            it.repeatCount = ValueAnimator.INFINITE
            it.repeatMode = ValueAnimator.RESTART
        }
        animatorSet?.interpolator = DecelerateInterpolator()
        animatorSet?.play(firstAnimator)?.with(secondAnimator)
        animatorSet?.start()
    }

    override fun resume() {
        animatorSet?.resume()
    }
}
