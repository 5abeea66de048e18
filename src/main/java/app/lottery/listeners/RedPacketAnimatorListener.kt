/*
 * Handles the end of a shared-element animation for the lottery fragment; the update and start
 * callbacks do nothing.
 */
package app.lottery.listeners

import android.animation.Animator
import android.view.View
import app.ui.common.SharedElementAnimator
import com.mc.cpyr.module_lottery.mvvm.LotteryFragment

class RedPacketAnimatorListener(private val fragment: LotteryFragment) : SharedElementAnimator.AnimListener {

    override fun update(fraction: Float) {
    }

    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        fragment.binding.ivGold.visibility = View.INVISIBLE
        // Only in auto lottery mode does the end run the start button's click handler as if it
        // were tapped.
        if (fragment.isAutoLottery()) {
            fragment.binding.dialLayout.ivStart.performClick()
        }
    }

}
