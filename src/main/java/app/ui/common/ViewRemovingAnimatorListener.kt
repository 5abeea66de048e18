/*
 * An animator listener for a shared-element animation that removes a temporary ImageView from its
 * parent when the animation ends, then passes start and end events on to the optional callbacks.
 */
package app.ui.common

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.ViewGroup
import android.widget.ImageView

class ViewRemovingAnimatorListener(
    val parent: ViewGroup,
    val imageView: ImageView,
    val endCallback: SharedElementAnimator.AnimListener?,
    val animator: ValueAnimator,
    val startCallback: SharedElementAnimator.AnimListener?): Animator.AnimatorListener {

    /**
     * The view is removed before the callback runs, so the callback finds it already gone. The
     * stored animator is passed on, not the event's animation. Android's cancel also calls
     * onAnimationEnd, so a cancelled run removes the view as well.
     */
    override fun onAnimationEnd(animation: Animator) {
        parent.removeView(imageView)
        endCallback?.onAnimationEnd(animator)
    }

    override fun onAnimationRepeat(animation: Animator) {

    }

    override fun onAnimationCancel(animation: Animator) {

    }

    override fun onAnimationStart(animation: Animator) {
        startCallback?.onAnimationStart(animation)
    }

}
