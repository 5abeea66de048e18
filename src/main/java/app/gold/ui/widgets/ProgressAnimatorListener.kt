/*
 * On each animation frame, stores the animated Int progress in the layout and slides progressLabel
 * along two consecutive bars so that its centre follows the progress point.
 */
package app.gold.ui.widgets

import android.animation.ValueAnimator
import androidx.constraintlayout.widget.ConstraintLayout
import com.mc.cpyr.lib_common.widgets.CashProgressLayout

class ProgressAnimatorListener(private val progressLayout: CashProgressLayout) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        val progress = animator.animatedValue as Int
        progressLayout.mProgress.set(progress)
        var offset: Int
        with(progressLayout) {
            val location = IntArray(2)
            binding.firstProgressBar.getLocationInWindow(location)
            // Progress up to 30 runs along the first bar, the rest along the second one
            if (progress <= 30) {
                offset =
                    (binding.firstProgressBar.width.toFloat() / binding.firstProgressBar.max * progress).toInt()
            } else {
                offset =
                    (binding.secondProgressBar.width.toFloat() / binding.secondProgressBar.max * (progress - 30)).toInt() + binding.firstProgressBar.width
            }
            val leftWidth = location[0] + offset
            // Subtracting half the label width centres it on the point. The margin is based on the
            // first bar's x position in the window.
            val width = leftWidth - binding.progressLabel.width / 2
            val laytoutParams = binding.progressLabel.layoutParams
            // The label only moves when its params are ConstraintLayout params.
            if (laytoutParams != null && laytoutParams is ConstraintLayout.LayoutParams) {
                laytoutParams.setMarginStart(width)
                // Assigning the params back makes the view lay itself out again with the new
                // margin.
                binding.progressLabel.layoutParams = laytoutParams
            }
        }

    }

}
