/*
 * Sets the activity's middleText width to each animated Int value and requests a new layout so it
 * resizes smoothly.
 */
package app.manager.appsize

import android.animation.ValueAnimator
import app.manager.AppManagerActivity

class WidthAnimatorListener(private val activity: AppManagerActivity) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        activity.middleText.layoutParams.width = animator.animatedValue as Int
        activity.middleText.requestLayout()
    }
}
