/*
 * Click handler that only dismisses the cleanup confirmation dialog, without notifying its
 * listener.
 */
package app.cleanup.dialog

import android.view.View

class DismissClickListener(private val dialog: CleanupConfirmFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        dialog.dismiss()
    }
}
