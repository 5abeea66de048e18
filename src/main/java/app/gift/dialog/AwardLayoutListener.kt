/*
 * Waits for the award dialog's first layout pass, then attaches the view model's Lottie overlay to
 * the double button. The overlay's position comes from the button's measured width, which is only
 * known after layout.
 */
package app.gift.dialog

import android.view.View
import app.ui.common.LottieOverlay
import app.gift.databinding.AwardDialogBinding
import common.util.DisplayUtils

class AwardLayoutListener(private val fragment: RewardDoubleDialog) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Removing itself first makes this a one-shot callback, so later layout passes do not
        // attach the overlay again.
        v.removeOnLayoutChangeListener(this)
        val width = (fragment.binding as AwardDialogBinding).doubleButton.width
        val context = fragment.requireActivity()
        val x = DisplayUtils.dp2px(context, 40)
        val y = DisplayUtils.dp2px(context, 10)
        // Anchor the overlay 40dp left of the button's horizontal center, 10dp down
        (fragment.viewModel as LottieOverlay).attachTo(
            (fragment.binding as AwardDialogBinding).rootLayout,
            (fragment.binding as AwardDialogBinding).doubleButton,
            width / 2 - x,
            y
        )
    }
}
