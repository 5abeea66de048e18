/*
 * Flies a given number of gold coin images from one view to another inside a shared container,
 * starting each one 200 ms after the previous. For each icon it measures both views against the
 * container in window coordinates and adds an ImageView at the start bounds. It then runs an 800
 * ms value animator whose update listener moves the icon toward the end bounds, while a second
 * listener handles the animation's end. Only the last icon carries the caller's listener.
 */
package app.ui.common

import android.animation.ValueAnimator
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import app.lib.base.ui.R

object GoldFlyAnimator  {
    init {
        oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 240)
    }

    fun flyGoldIcons(
        container: ViewGroup?,
        startView: View?,
        endView: View?,
        count: Int,
        listener: SharedElementAnimator.AnimListener?
    ) {
        // A zero or negative count logs a warning and starts nothing.
        if (count <= 0) {
            Log.w(
                oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 32),
                oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 39) + count
            )
            return
        }
        for (i in 0 until count) {
            // Delays grow linearly: icon 0 starts at once and icon 3 after 600 ms, so each icon
            // lands 200 ms after the one before.
            val startDelay = (i * 200L)
            // Missing views are checked once per icon, so a count of 3 with a null container logs
            // three warnings and adds no icon.
            if (container == null || startView == null || endView == null) {
                Log.w(
                    oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 23),
                    oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 149) + container +
                        oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 157) + startView +
                        oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 175) + endView
                )
                continue
            }
            if (startDelay < 0) {
                Log.w(
                    oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 178),
                    oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 50) + startDelay
                )
                continue
            }

            val location = IntArray(2)
            val startLocation = IntArray(2)
            val endLocation = IntArray(2)

            // Subtracting the container's window position makes both bounds relative to the
            // container; a start view at (300, 900) in a container at (0, 100) gives left 300 and
            // top 800.
            container.getLocationInWindow(location)
            startView.getLocationInWindow(startLocation)
            endView!!.getLocationInWindow(endLocation)

            val startRect = SharedElementAnimator.Bounds(
                startLocation[0] - location[0],
                startLocation[1] - location[1],
                startView.width,
                startView.height
            )

            val endRect = SharedElementAnimator.Bounds(
                endLocation[0] - location[0],
                endLocation[1] - location[1],
                endView.width,
                endView.height
            )

            // A new icon is made for each flight and keeps the start view's width and height the
            // whole way, since only x and y change.
            val goldIcon = ImageView(container.context)
            goldIcon.setImageResource(R.drawable.libcommon_lottery_dial_gold_icon)

            // The position is set before the icon is added and before the delayed animator starts,
            // so the icon waits over the start view during its delay.
            goldIcon.x = startRect.left.toFloat()
            goldIcon.y = startRect.top.toFloat()

            container.addView(
                goldIcon, ViewGroup.LayoutParams(startRect.width, startRect.height)
            )

            // the caller hears of the last icon, which lands after the others
            val lastListener = listener.takeIf { i == count - 1 }
            // One eased run from 0 to 1 gives the progress fraction that the update listener maps
            // onto positions.
            val animator = ValueAnimator.ofFloat(0f, 1f)
            animator.duration = 800
            animator.repeatCount = 0
            animator.interpolator = AccelerateDecelerateInterpolator()

            animator.addUpdateListener(
                GoldFlyUpdateListener(lastListener, goldIcon, startRect, endRect)
            )

            animator.addListener(
                ViewRemovingAnimatorListener(container, goldIcon, lastListener, animator, lastListener)
            )

            // The delay is set before start() so it applies to this run.
            animator.startDelay = startDelay
            animator.start()
        }
    }
}
