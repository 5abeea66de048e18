/*
 * Cancel button handler: tells the confirm dialog's listener, if one is set, to cancel, then
 * dismisses the dialog.
 */
package app.cleanup.dialog

import android.view.View

class CancelClickListener(private val dialog: CleanupConfirmFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        val listener = dialog.listener
        listener?.onCancel()
        dialog.dismiss()
    }
}
