/*
 * Blocks the back key on a dialog by consuming only KEYCODE_BACK events.
 */
package app.gift.dialog

import android.content.DialogInterface
import android.view.KeyEvent

/**
 * 物理返回键拦截
 */

internal class BackKeyListener : DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        // Both key-down and key-up count, since the event itself is never inspected.
        return keyCode == KeyEvent.KEYCODE_BACK
    }
}
