/*
 * Handles an integer event from the loading dialog. With -1 it logs, clears cancelled and keeps
 * the dialog open; any other value logs a different event and closes the dialog and its activity.
 */
package app.camera.progress

import app.base.text.codec.runtime.StringDecoder
import app.proxy.startup.EventDispatcher
import oOOo0o0o.ooOo0OoO.o0oOOoOO

class ProgressCompletionAction(
    private val fragment: LoadingResultDialog
) : (Int) -> Unit {
    override fun invoke(event: Int) {
        if (event == -1) {
            EventDispatcher.EventTracker.logEvent(o0oOOoOO.oo0OOoo(byteArrayOf(), 119))

            fragment.cancelled = false
            // Completion runs here only when the bar already stands at 99; other progress values
            // wait for later completion.
            if (LoadingResultDialog.getBinding(fragment).progressBar.progress == 99) {
                LoadingResultDialog.completeLoading(fragment)
            }
            return
        }

        EventDispatcher.EventTracker.logEvent(StringDecoder.decode(byteArrayOf(), 1))
        fragment.dismissAllowingStateLoss()
        fragment.requireActivity().finish()
    }
}
