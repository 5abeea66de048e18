/*
 * Same as BackKeyListener: back-key events return true and are consumed, and all other keys return
 * false.
 */
package ad.dialog

import android.content.DialogInterface
import android.view.KeyEvent

class BackKeyListenerCopy : DialogInterface.OnKeyListener{
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        return keyCode == KeyEvent.KEYCODE_BACK//禁用 返回键
    }
}
