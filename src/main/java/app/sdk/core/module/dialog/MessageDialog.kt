/*
 * Shows the message in an AlertDialog with a single OK button, which only closes it.
 */
package app.sdk.core.module.dialog

import android.app.Activity
import android.app.AlertDialog

/** The SDK's message popup; actions raised from it go to [actionListener]. */
class MessageDialog(private val activity: Activity?, private val message: String) {

    @JvmField
    var actionListener: ActionListener? = null

    fun show() {
        // With no activity the call returns at once and no dialog is built.
        val host = activity ?: return
        AlertDialog.Builder(host)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    interface ActionListener {
        fun handleAction(action: String, message: String)
    }
}
