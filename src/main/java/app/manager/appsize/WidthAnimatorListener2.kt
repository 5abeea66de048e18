/*
 * Copies each animated Int into the search input's width and requests a layout, so the view
 * resizes on every frame.
 */
package app.manager.appsize

import android.animation.ValueAnimator
import app.manager.AppManagerActivity

class WidthAnimatorListener2(
    private val owner: AppManagerActivity
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val params = AppManagerActivity.getSearchInput(owner).layoutParams
        params.width = animation.animatedValue as Int
        AppManagerActivity.getSearchInput(owner).requestLayout()
    }
}
