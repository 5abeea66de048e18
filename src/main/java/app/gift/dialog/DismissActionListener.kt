/*
 * Click handler that stores result code -2 on the holder, then dismisses it even after state is
 * saved.
 */
package app.gift.dialog

import android.view.View

class DismissActionListener(val fragment: LotteryStateHolder) : View.OnClickListener {
    override fun onClick(p0: View) {
        fragment.setResultCode(-2)
        fragment.dismissAllowingStateLoss()
    }
}
