/*
 * Handles a click on the recycled-items screen by showing a progress dialog and then running two
 * steps through a StepRunner in the activity's lifecycle scope. The first step dispatches a
 * RecycledItemChecker for each item from getItemsForTab on the IO dispatcher. The second step runs
 * on the main dispatcher: it dismisses the dialog, opens a CleanupConfirmFragment with a copy of
 * those items, updates ListenerRegistry and posts Flag(true) on the EventBus. Both steps share the
 * item list read at the start of the click.
 */
package com.vellafen.gallery

import android.view.View
import androidx.lifecycle.lifecycleScope
import gallery.recycled.RecycledActivity
import app.step.common.base.flow.helper.StepRunner
import com.guard.strings.codec.internal.StringDecoder
import app.cleanup.dialog.CleanupConfirmFragment
import app.ui.flag.Flag
import app.ui.dispatch.ListenerRegistry
import app.ui.dispatch.Task
import app.ui.dispatch.TaskDispatcher
import app.gallery.recycle.job.RecycleTaskWrapper
import app.gallery.recycle.job.RecycledItemChecker
import app.media.model.MediaItem2
import app.widget.prefs.EventNotifier
import app.ui.base.BackKeyHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import text.codec.StringCodec
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Holds only the activity, and every step reaches the progress dialog, lifecycle scope and
 * fragment manager through it.
 */
class RecycledActivityClickListener(
    private val activity: RecycledActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // This is read once per click, and both steps work on this same list, so items that appear
        // later are neither checked nor offered for cleanup.
        val itemsAr = activity.getItemsForTab()
        activity.progressDialog.setMessage(StringCodec.decode(byteArrayOf(), 135))
        // The check keeps a dialog that is already visible, for example from an earlier click,
        // from being shown again.
        if (!activity.progressDialog.isShowing) {
            activity.progressDialog.show()
        }
        activity.progressDialog.setOnKeyListener(BackKeyHandler)
        // Touching outside no longer cancels the dialog, so it closes through the second step's
        // dismiss or through key handling.
        activity.progressDialog.setCanceledOnTouchOutside(false)
        val scope = activity.lifecycleScope
        val runner = StepRunner(null).apply {
            // First step: run the recycle check for every item in the background
            addStep(object : StepRunner.Step {
                override suspend fun execute(): Boolean {
                    return suspendCoroutine<Boolean> { continuation ->
                        val cont = StepRunner.StepContinuation(continuation)
                        EventNotifier.sendEvent(StringDecoder.decode(byteArrayOf(), 46))
                        activity.lifecycleScope.launch(Dispatchers.IO) {
                            for (mediaItem in itemsAr) {
                                // A new TaskDispatcher is made for each item. The step resumes
                                // only after the loop has gone through every item, and an empty
                                // list resumes at once.
                                TaskDispatcher().apply {
                                    dispatch(RecycledItemChecker(Task.Holder(RecycleTaskWrapper(mediaItem).wrapped)))
                                }
                            }
                            cont.resume(true)
                        }
                    }
                }
            })
            // Second step: close the progress dialog and show the confirmation on the main thread
            addStep(object : StepRunner.Step {
                override suspend fun execute(): Boolean {
                    return suspendCoroutine<Boolean> { continuation ->
                        val cont = StepRunner.StepContinuation(continuation)
                        activity.lifecycleScope
                            .launch(kotlinx.coroutines.Dispatchers.Main) {
                                if (activity.progressDialog.isShowing) {
                                    activity.progressDialog.dismiss()
                                }
                                // The fragment gets a new ArrayList holding the same items rather
                                // than the shared list.
                                val mediaItemsWeCleanupForever = ArrayList<MediaItem2>()
                                mediaItemsWeCleanupForever.addAll(itemsAr)
                                val cleanupConfirmClick = CleanupConfirmFragment().apply {
                                    updateItems(
                                        mediaItemsWeCleanupForever,
                                        StringDecoder.decode(byteArrayOf(), 235)
                                    )
                                }
                                cleanupConfirmClick.show(
                                    activity.supportFragmentManager,
                                    StringCodec.decode(byteArrayOf(), 199)
                                )
                                // These run after the fragment is shown, in the same main-thread
                                // block and before the step resumes.
                                ListenerRegistry.instance.updateListeners(itemsAr, true)
                                EventBus.getDefault().post(Flag(true))
                                cont.resume(true)
                            }
                    }
                }
            })
        }
        // Because it runs in lifecycleScope, this run is cancelled when the activity is destroyed.
        scope.launch {
            runner.run()
        }
    }
}
