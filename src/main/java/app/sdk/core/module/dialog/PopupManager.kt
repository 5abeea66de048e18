/*
 * One shared instance builds and shows a titled AlertDialog on the given activity; its single
 * button only dismisses it.
 */
package app.sdk.core.module.dialog

import android.app.Activity
import android.app.AlertDialog

/** Shows the SDK's message popups. */
class PopupManager private constructor() {
    fun show(activity: Activity, title: String, message: String, button: String) {
        AlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(button.ifEmpty { activity.getString(android.R.string.ok) }, null)
            .show()
    }

    companion object {
        private val instance = PopupManager()

        @JvmStatic
        fun getInstance(): PopupManager = instance
    }
}
