/*
 * A do-nothing dialog button listener, shared as one object wherever a button should just close
 * the dialog.
 */
package app.lockscreen.ui

import android.content.DialogInterface

object EmptyDialogClickListener : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
    }
}
