/*
 * Shows a cancelable failure dialog built from an inflated layout, whose button cancels it.
 */
package app.scenes.dialog

import android.content.Context
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import com.app.junkclean.LayoutRes
import com.app.junkclean.ViewIds

internal fun showFailureDialog(
    context: Context
) {
    val content = View.inflate(context, LayoutRes.cleanupx_open_tools_failure, null)
    val confirmButton: Button = content.findViewById(ViewIds.button)

    val builder = AlertDialog.Builder(context)
    builder.setView(content)
    builder.setCancelable(true)

    val dialog: AlertDialog = builder.create()

    dialog.show()

    // The listener is attached after show() because it needs the created dialog; tapping it
    // cancels the dialog just as a back press would.
    confirmButton.setOnClickListener {
        dialog.cancel()
    }
}
