/*
 * Binds the close item of a news popup. It sets the item's label, and a click logs a tracker
 * event, dismisses the popup and opens a confirmation alert. Confirming hands the fragment to
 * CloseNewsConfirmListener, and cancelling uses the shared no-op listener.
 */
package app.lockscreen.ui

import android.content.DialogInterface
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.lockscreen.LockScreenModule
import app.lockscreen.ui.popup.NewsPopup
import app.text.decode.StringDecoder
import app.ui.R

class NewsItemCloseBinder(
    @JvmField val fragment: LockScreenFragment
) : NewsPopup.ItemBinder {

    override fun bind(view: View, popup: NewsPopup) {
        // The item is looked up inside the popup's view, and the cast fails if that id is not a
        // TextView.
        val closeView = view.findViewById<View>(R.id.pw_item_close_news) as TextView
        closeView.text = oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 32)
        closeView.setOnClickListener {
            val tracker = LockScreenModule.tracker()
            // the event name is stored xor-chained and decoded in place
            val eventBytes = byteArrayOf()
            for (index in eventBytes.size - 1 downTo 1) {
                eventBytes[index] = (eventBytes[index].toInt() xor eventBytes[index - 1].toInt()).toByte()
            }
            // The first byte is combined with 228 only after the loop has restored every later
            // byte.
            eventBytes[0] = (228 xor eventBytes[0].toInt()).toByte()
            tracker.logEvent(String(eventBytes, Charsets.UTF_8))
            // The popup is dismissed before the dialog is built, so the two are never shown
            // together.
            popup.dismiss()
            // The dialog uses the light AppCompat alert theme with the fragment's context, so the
            // fragment must be attached when the click happens.
            val dialog = AlertDialog.Builder(fragment.requireContext(), R.style.Theme_AppCompat_Light_Dialog_Alert)
                .setTitle(oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 138))
                .setMessage(oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 178))
                .setPositiveButton(StringDecoder.decode(byteArrayOf(), 95), CloseNewsConfirmListener(fragment))
                .setNegativeButton(oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 151), EmptyDialogClickListener)
                .create()
            dialog.show()
            // The dialog's buttons exist only after show(), which is why the colour change for
            // both of them comes last.
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLACK)
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.BLACK)
        }
    }
}
