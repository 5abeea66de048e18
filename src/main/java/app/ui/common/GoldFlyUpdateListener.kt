/*
 * Moves an icon in a straight line from one set of bounds to another as a value animator runs, and
 * passes each progress value to an optional listener.
 */
package app.ui.common

import android.animation.ValueAnimator
import android.widget.ImageView

class GoldFlyUpdateListener(
    @JvmField val updater: SharedElementAnimator.AnimListener?,
    @JvmField val icon: ImageView,
    @JvmField val startRect: SharedElementAnimator.Bounds,
    @JvmField val endRect: SharedElementAnimator.Bounds
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(it: ValueAnimator) {
        // The animator must produce Floats, or this cast throws; with left 100 to 500, progress
        // 0.25 puts x at 200.
        val progress: Float = it.getAnimatedValue() as Float
        updater?.update(progress)

        icon.x = startRect.left +
                ((endRect.left - startRect.left) * progress)

        icon.y = startRect.top +
                ((endRect.top - startRect.top) * progress)
    }
}
