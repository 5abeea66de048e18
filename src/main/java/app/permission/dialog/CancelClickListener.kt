/*
 * Handles the dialog's cancel button: records a decoded value under the fragment's result key,
 * then dismisses the dialog.
 */
package app.permission.dialog

import android.view.View
import app.common.text.codec.strings.StringDecoder
import app.prefs.store.EventLogger

class CancelClickListener(val fragment: PermissionDialogFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        EventLogger.saveKeyValue(fragment.resultKey!!, StringDecoder.decode(byteArrayOf(), 58))
        fragment.dismiss()
    }
}
