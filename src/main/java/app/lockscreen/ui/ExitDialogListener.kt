/*
 * Handles a dialog button click for a ChargeAnimationFragment by recording a session timestamp
 * flag, dispatching a call through CoroutineHelper, then closing the host activity.
 */
package app.lockscreen.ui

import android.content.DialogInterface
import app.core.coroutines.CoroutineHelper
import app.events.SessionGate
import app.framework.ui.HostActivity
import runtime.strings.KeyedStringDecoder

class ExitDialogListener(val fragment: ChargeAnimationFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        SessionGate.recordTimestamp(false)
        CoroutineHelper.dispatch(fragment, KeyedStringDecoder.decode(byteArrayOf(), 203))
        val activity = fragment.activity
        if (activity is HostActivity) {
            activity.finish()
            // Passing 0, 0 right after finish turns off the activity's exit animation.
            activity.overridePendingTransition(0, 0)
        }
    }
}
