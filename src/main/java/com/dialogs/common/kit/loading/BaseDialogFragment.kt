/*
 * show builds a ToastDialogFragment and turns a null message into an empty one. It shows the
 * dialog tagged with the message and calls callback each time the result stream emits.
 */
package com.dialogs.common.kit.loading

import androidx.fragment.app.FragmentManager
import ui.newuserguide.dialog.ToastDialogFragment

/** Shows a short toast dialog with [message] and calls [callback] once it is gone. */
object BaseDialogFragment {
    fun show(message: String?, manager: FragmentManager, callback: () -> Unit) {
        val dialog = ToastDialogFragment()
        dialog.message = message ?: ""
        dialog.showForResult(manager, message).subscribe { callback() }
    }
}
