package app.gift.dialog

import android.view.View

/**
 * Click handler that stores result code -2 on the dialog, then dismisses it even after state is
 * saved.
 */
class DismissClickListener(val fragment: RedPacketSuccessDialog) : View.OnClickListener {
    override fun onClick(p0: View?) {
        fragment.setResultCode(-2)
        fragment.dismissAllowingStateLoss()
    }
}
