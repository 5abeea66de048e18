/*
 * Shows each value of a running animator in the wallet view's gold label, formatted by
 * DisplayUtils.formatFloat with 2 as its second argument.
 */
package app.ui.header

import android.animation.ValueAnimator
import app.ui.util.DisplayUtils
import com.mc.cpyr.lib_common.widgets.header.CommonUserWalletView

class WalletBalanceUpdater(@JvmField val walletView: CommonUserWalletView) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // 更新金额文本
        val newValue = animation.animatedValue as Float
        walletView.binding.goldLabel.text = DisplayUtils.formatFloat(newValue, 2)
    }
}
