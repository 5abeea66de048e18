/*
 * Handles the dialog's negative button by recording a timestamp with false, dispatching a
 * coroutine task for the fragment and finishing the hosting activity.
 */
package ads.ui.dialog

import android.content.DialogInterface
import app.events.SessionGate
import app.host.HostActivity
import util.coroutine.CoroutineHelper
import util.text.StringDecoder

class CloseDialogListener(
    val fragment: EmptyScreenFragment
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        SessionGate.instance.recordTimestamp(false)
        CoroutineHelper.dispatch(fragment, StringDecoder.decode(byteArrayOf(), 39))
        // Nothing is finished when the fragment has no activity or its activity is not a
        // HostActivity.
        fragment.activity?.let { act ->
            if (act is HostActivity) {
                act.finish()
                // Passing 0 for both animations removes the exit transition of the finish call
                // just before it.
                act.overridePendingTransition(0, 0)
            }
        }
    }
}
