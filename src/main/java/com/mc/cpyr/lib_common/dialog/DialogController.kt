/*
 * Runs the show call through a TaskExecutor built on the owner, then forwards the dialog's result
 * codes.
 */
package com.mc.cpyr.lib_common.dialog

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import app.base.framework.core.component.runtime.TaskExecutor
import app.base.framework.core.dialog.BaseDialogFragment
import io.reactivex.rxjava3.kotlin.subscribeBy

/** Shows a dialog once [owner] is started and hands its result code to the callback. */
class DialogController(owner: LifecycleOwner) {

    private val executor = TaskExecutor(owner)

    fun show(dialog: BaseDialogFragment, manager: FragmentManager, tag: String?, callback: (Int) -> Unit) {
        executor.execute {
            // subscribeBy without onError sends errors to RxJava's global handler, and this code
            // never disposes the subscription.
            dialog.showForResult(manager, tag).subscribeBy { callback(it) }
        }
    }
}
