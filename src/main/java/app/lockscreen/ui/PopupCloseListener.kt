/*
 * Wires the popup's close item to a confirmation dialog. Its positive button hands off to
 * ExitDialogListener, and its negative button does nothing.
 */
package app.lockscreen.ui

import android.content.DialogInterface
import android.graphics.Color
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.lockscreen.ui.popup.NewsPopup
import cn.tnandroidpgl.fxhctsfun.R

/** The settings popup's "turn off" item: asks, then [ExitDialogListener] turns the lock screen off. */
class PopupCloseListener(@JvmField val fragment: ChargeAnimationFragment) : NewsPopup.ItemBinder {

    override fun bind(view: View, popup: NewsPopup) {
        view.findViewById<View>(R.id.pw_item_close_lock).setOnClickListener {
            // The popup is dismissed first, so the dialog does not open with the popup still over
            // it.
            popup.dismiss()
            // requireContext throws if the fragment is no longer attached when the item is tapped.
            val dialog = AlertDialog.Builder(fragment.requireContext(), androidx.appcompat.R.style.Theme_AppCompat_Light_Dialog_Alert)
                .setTitle(R.string.lsc_close_lock)
                .setMessage(R.string.lsc_close_lock_message)
                .setPositiveButton(R.string.lsc_close_lock, ExitDialogListener(fragment))
                .setNegativeButton(R.string.lsc_cancel, EmptyDialogClickListener)
                .create()
            dialog.show()
            // AlertDialog creates its buttons only during show, so getButton returns them, and
            // they can be recoloured, only after the show call.
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLACK)
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.BLACK)
        }
    }
}
