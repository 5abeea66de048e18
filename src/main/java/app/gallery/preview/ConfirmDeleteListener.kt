/*
 * Shows a confirmation dialog on click; confirming removes the current preview item from
 * ListenerRegistry, and cancelling runs ConfirmNoOpAction.
 */
package app.gallery.preview

import android.view.View
import app.ui.dispatch.ListenerRegistry
import gallery.preview.PreviewActivity
import shared.codec.StringDecoder

class ConfirmDeleteListener(private val viewModel: PreviewActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        PreviewActivity.showDialog(viewModel, StringDecoder.decode(byteArrayOf(), 72), {
            // The index is read when the dialog is confirmed, not when clicked, so it follows
            // whatever currentPosition is at that moment.
            val data = viewModel.items[viewModel.currentPosition]
            ListenerRegistry.instance.removeListener(data)
        }, ConfirmNoOpAction)
    }
}
