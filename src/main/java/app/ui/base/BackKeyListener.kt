/*
 * Consumes Back key events with zero repeat count, so Back leaves the dialog open; other events
 * return false.
 */
package app.ui.base

import android.content.DialogInterface
import android.view.KeyEvent

object BackKeyListener : DialogInterface.OnKeyListener {
    override fun onKey(di: DialogInterface?, i: Int, event: KeyEvent): Boolean {
        if (i == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
            return true
        }
        return false
    }
}
