/*
 * Dismisses the given FolderPopup when a touch lands outside it, after writing a log entry.
 */
package app.share.popup

import android.util.Log
import android.view.MotionEvent
import android.view.View

class OutsideTouchListener internal constructor(private val popupWindow: FolderPopup) :
    View.OnTouchListener {
    override fun onTouch(view: View?, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_OUTSIDE) {
            Log.i(
                codec.text.StringDecoder.decodeString(byteArrayOf(), 84),
                mirorio.core.security.StringCipher.decodeBase64Decrypt(
                    byteArrayOf(),
                    72
                )
            )
            popupWindow.dismiss()
            // Both branches return false, so the event is never consumed and the popup's default
            // touch handling still runs.
            return false
        }
        return false
    }
}
