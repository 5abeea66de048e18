/*
 * Handles the close button by setting result code -2, then dismissing without state loss.
 */
package app.gift.dialog

import android.view.View

class GiftBigDialogCloseListener(private val dialog: GiftBigDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.setResultCode(-2)
        dialog.dismissAllowingStateLoss()
    }
}
