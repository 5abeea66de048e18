/*
 * Click handler on the preview screen that acts on the item at currentPosition. On a GlobalScope
 * coroutine it wraps that item into a task and dispatches it. Afterwards, on the main thread, it
 * removes the item from ListenerRegistry, posts Flag(true) and shows a dialog. The items list and
 * currentPosition are read from the activity at each step rather than captured at click time.
 */
package app.gallery.preview

import android.view.View
import app.ui.flag.Flag
import app.ui.dispatch.TaskDispatcher
import app.ui.dispatch.ListenerRegistry
import app.gallery.recycle.job.RecycleTaskWrapper
import app.gallery.recycle.job.RecycledItemChecker
import app.ui.dispatch.Task
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import gallery.preview.PreviewActivity

class PreviewClickListener(
    private val viewModel: PreviewActivity,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Dispatches the current item's task in the background, then updates state and shows the dialog on the main thread.
        GlobalScope.launch {
            // The item is passed through RecycleTaskWrapper, then its wrapped value goes into
            // Task.Holder, then into RecycledItemChecker before TaskDispatcher receives it.
            TaskDispatcher().dispatch(
                RecycledItemChecker(
                    Task.Holder(
                        RecycleTaskWrapper(
                            viewModel.items[viewModel.currentPosition]
                        ).wrapped
                    )
                ),
            )

            withContext(Dispatchers.Main) {
                // The current index is read a second time here, after the dispatch call has
                // returned.
                ListenerRegistry.instance
                    .removeListener(viewModel.items[viewModel.currentPosition])

                EventBus.getDefault().post(Flag(true))

                // Both callbacks given to showDialog are empty lambdas, so this click handler adds
                // no behaviour to them.
                PreviewActivity.showDialog(
                    viewModel,
                    oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 100),
                    {

                    },
                    {

                    },
                )
            }
        }
    }


}
