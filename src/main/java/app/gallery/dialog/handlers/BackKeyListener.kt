/*
 * Reports back-key events as handled, so the dialog ignores back; other keys pass through.
 */
package app.gallery.dialog.handlers

import android.content.DialogInterface
import android.view.KeyEvent

class BackKeyListener : DialogInterface.OnKeyListener {
    override fun onKey(di: DialogInterface?, i: Int, event: KeyEvent?): Boolean {
        return (KeyEvent.KEYCODE_BACK == i)
    }
}
