/*
 * Runs one ObjectAnimator on a view's float property and forwards its callbacks into the inherited
 * subject as AnimationEvent values. start replaces the animator and attaches listener, then sets
 * the interpolator and duration before starting it. pause, resume and cancel act on the current
 * animator, and the base class calls them on the owner's pause, resume and destroy.
 */
package app.animation.effect

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

class ObjectAnimatorAnimation(
  owner: LifecycleOwner,
  block: (MutableLiveData<AnimationEvent>) -> Unit
) : BaseAnimation(owner, block) {

  var listener: Animator.AnimatorListener? = object : Animator.AnimatorListener {

    // setValue has to run on the main thread; when animator is null, takeIf yields null and
    // observers receive null instead of an event.
    override fun onAnimationStart(animation: Animator) = subject.setValue(
        takeIf { this@ObjectAnimatorAnimation.animator != null }
            ?.run { AnimationEvent.AnimationStart(animation) }
    )

    override fun onAnimationEnd(animation: Animator) {
      this@ObjectAnimatorAnimation.animator?.removeListener(this)
      subject.setValue(
          takeIf { this@ObjectAnimatorAnimation.animator != null }
              ?.run { AnimationEvent.AnimationEnd(animation) }
      )
    }

    override fun onAnimationCancel(animation: Animator) = subject.setValue(
        takeIf { this@ObjectAnimatorAnimation.animator != null }
            ?.run { AnimationEvent.AnimationCancel() }
    )

    override fun onAnimationRepeat(animation: Animator) = subject.setValue(
        takeIf { this@ObjectAnimatorAnimation.animator != null }
            ?.run { AnimationEvent.AnimationRepeat() }
    )

  }
  var animator: ObjectAnimator? = null

  override fun pause() {
    animator?.pause()
  }

  override fun cancel() {
    animator?.cancel()
    // With listener cleared, a later start attaches none, so that animator posts no events.
    listener = null
    animator = null
  }

  override fun start(view: View, duration: Long, vararg values: Float) {
    animator = ObjectAnimator.ofFloat(view, oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 4), *values)
    listener?.let { animator?.addListener(it) }
    animator?.interpolator = AccelerateDecelerateInterpolator()
    animator?.duration = duration
    animator?.start()
  }

  override fun resume() {
    animator?.resume()
  }
}
