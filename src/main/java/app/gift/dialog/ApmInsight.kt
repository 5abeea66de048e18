/*
 * Click handler that sets the success dialog's result code to -2, then dismisses it.
 */
package app.gift.dialog

import android.view.View

class ApmInsight(private val fragment: RedPacketSuccessDialog) : View.OnClickListener {

    override fun onClick(v: View?) {
        fragment.setResultCode(-2)
        fragment.dismissAllowingStateLoss()
    }
}
