/*
 * Confirms deletion of the dialog's recycled items: on a background IO coroutine each item is
 * wrapped in a RecycleTaskHolder and a Task.Holder and dispatched as a CompletelyDeleteJob, then
 * the main thread notifies the listener and dismisses the dialog.
 */
package app.cleanup.dialog

import android.view.View
import app.ui.dispatch.TaskDispatcher
import app.gallery.recycle.job.CompletelyDeleteJob
import app.gallery.recycle.job.RecycleTaskHolder
import app.ui.dispatch.Task
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class DeleteClickListener(
    private val dialog: RecycledConfirmDialogFragment
) : View.OnClickListener {

    override fun onClick(view: View) {
        GlobalScope.launch(Dispatchers.IO) {
            dialog.items.forEach { item ->
                val dispatcher = TaskDispatcher()
                val holder = RecycleTaskHolder(item)
                val task = Task.Holder(holder.wrapped)
                dispatcher.dispatch(CompletelyDeleteJob(task))
            }
            withContext(Dispatchers.Main) { // Switch back to main thread
                // The listener may be null; the dialog is dismissed either way.
                dialog.listener?.delete()
                dialog.dismiss()
            }
        }
    }
}
