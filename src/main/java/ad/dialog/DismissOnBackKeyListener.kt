package ad.dialog

import android.content.DialogInterface
import android.view.KeyEvent

// Consumes the back key so it cannot close the dialog.
class DismissOnBackKeyListener : DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        return keyCode == KeyEvent.KEYCODE_BACK
    }
}
