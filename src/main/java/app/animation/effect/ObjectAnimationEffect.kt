/*
 * Animates one float property of a view with a single ObjectAnimator and publishes its lifecycle
 * as AnimationEvent values through listenerRegistry(). start() creates a new animator on each call
 * and attaches the listener field. pause(), resume() and cancel() act on whichever animator is
 * current and do nothing when it is null.
 */
package app.animation.effect

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

class ObjectAnimationEffect(
    lifecycleOwner: LifecycleOwner,
    callback: (MutableLiveData<AnimationEvent>) -> Unit
) : BaseAnimation(lifecycleOwner, callback) {
    @JvmField
    var animator: ObjectAnimator? = null
    override fun pause() {
        animator?.pause()
    }

    override fun cancel() {
        animator?.cancel()
        // This is nulled after animator.cancel() returns, so the cancel and end callbacks raised
        // inside that call still publish events. A later start() then attaches no listener.
        listener = null
        animator = null
    }

    @JvmField
    var listener: Animator.AnimatorListener? = object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
            listenerRegistry().setValue(
                animator?.let {
                    AnimationEvent.AnimationStart(animation)
                }
            )
        }

        override fun onAnimationEnd(animation: Animator) {
            // The listener detaches itself before publishing, so rerunning this same animator
            // would not call it again. The end event still goes out because the animator field is
            // not cleared here.
            animator?.removeListener(this)
            listenerRegistry().setValue(
                animator?.let {
                    AnimationEvent.AnimationEnd(animation)
                }
            )
        }

        override fun onAnimationCancel(animation: Animator) {
            listenerRegistry().setValue(
                animator?.let {
                    AnimationEvent.AnimationCancel()
                }
            )
        }

        override fun onAnimationRepeat(animation: Animator) {
            listenerRegistry().setValue(
                animator?.let {
                    AnimationEvent.AnimationRepeat()
                }
            )
        }
    }

    override fun start(view: View, duration: Long, vararg values: Float) {
        animator = ObjectAnimator.ofFloat(
            view,
            oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 179),
            *values
        )
        listener?.let { animator?.addListener(it) }
        animator?.interpolator = AccelerateDecelerateInterpolator()
        animator?.duration = duration
        animator?.start()
    }

    override fun resume() {
        animator?.resume()
    }
}
