/*
 * Dialog button handler that records the closed state and then leaves the lock screen.
 */
package app.lockscreen.ui

import android.content.DialogInterface
import app.events.SessionGate

/** Confirms closing the lock-screen news: the session is turned off and the lock screen leaves. */
class CloseNewsConfirmListener(@JvmField val fragment: LockScreenFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        SessionGate.recordTimestamp(false)
        // If the fragment is already detached, activity is null and nothing is finished.
        fragment.activity?.finish()
    }
}
