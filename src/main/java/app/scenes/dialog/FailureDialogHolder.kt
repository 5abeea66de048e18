/*
 * Gives Java callers a static entry to the package-level showFailureDialog.
 */
package app.scenes.dialog

import android.content.Context

object FailureDialog {
    @JvmStatic
    fun showFailureDialog(context: Context) = app.scenes.dialog.showFailureDialog(context)
}
