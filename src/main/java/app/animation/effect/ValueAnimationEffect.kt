/*
 * Runs a plain float ValueAnimator that animates no view property and turns each frame into a
 * formatted-amount event for observers via listenerRegistry(). start() and animate() both replace
 * the animator and then call attachListeners(). animate() also sets an interpolator and a start
 * delay. cancel() drops the animator.
 */
package app.animation.effect

import android.animation.Animator
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.game.coin.ui.CoinCounter

class ValueAnimationEffect(
    lifecycleOwner: LifecycleOwner,
    callback: (MutableLiveData<AnimationEvent>) -> Unit
) : BaseAnimation(lifecycleOwner, callback) {
    @JvmField
    var animator: ValueAnimator? = null
    override fun pause() {
        animator?.pause()
    }

    override fun cancel() {
        animator?.cancel()
        animator = null
    }

    override fun start(view: View, duration: Long, vararg values: Float) {
        animator = ValueAnimator.ofFloat(*values).apply {
            this.duration = duration
        }
        attachListeners()
        animator?.start()
    }

    fun animate(
        delay: Long,
        duration: Long,
        interpolator: TimeInterpolator,
        vararg values: Float
    ) {
        animator = ValueAnimator.ofFloat(*values).apply {
            this.duration = duration
            this.interpolator = interpolator
            this.startDelay = delay
        }
        attachListeners()
        animator?.start()
    }

    override fun resume() {
        animator?.resume()
    }

    /**
     * This adds listeners only to the current animator, so it must run after a new animator is
     * created. Start and end events are published without a null check, while cancel and repeat
     * publish nothing.
     */
    fun attachListeners() {
        // Each frame publishes the current value formatted by CoinCounter, or null once the animator is gone.
        animator?.addUpdateListener { animator ->
            val value = animator.animatedValue as Float
            // The lambda parameter shadows the field, so this.animator checks whether the effect
            // still holds an animator. With values 0f, 250f, the frames pass amounts rising from 0
            // to 250 into formatAmount.
            listenerRegistry().setValue(
                this.animator?.let {
                    AnimationEvent.TaggedAnimationEvent(
                        CoinCounter.get().formatAmount(value)
                    )
                }
            )
        }
        animator?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                listenerRegistry().setValue(
                    AnimationEvent.AnimationStart(
                        animation
                    )
                )
            }

            override fun onAnimationEnd(animation: Animator) {
                listenerRegistry().setValue(
                    AnimationEvent.AnimationEnd(animation)
                )
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })
    }
}
