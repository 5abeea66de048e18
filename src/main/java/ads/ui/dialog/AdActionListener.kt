/*
 * Makes a card popup's close control log an event, dismiss the popup and then ask for confirmation
 * in an alert dialog. The dialog's negative button hands the same fragment to CloseDialogListener,
 * and the positive button does nothing further.
 */
package ads.ui.dialog

import android.view.View
import androidx.appcompat.app.AlertDialog
import ads.res.StyleIds
import app.ads.tabs.ViewIds
import app.events.Config
import ads.ui.widget.popup.CardPopup
import support.text.TextDecoder
import util.text.StringDecoder

class AdActionListener(val fragment: EmptyScreenFragment) : CardPopup.ViewBinder {

    override fun bindView(view: View, holder: CardPopup) {
        view.findViewById<View>(ViewIds.pw_item_close_cardscreen).setOnClickListener {
            val session = Config.createSession()
            val bytes = byteArrayOf()
            // Walks from the last byte down, so each byte is XORed with its neighbour before that
            // neighbour changes; the first byte is then XORed with a constant.
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (5 xor bytes[0].toInt()).toByte()
            session.logEvent(String(bytes, Charsets.UTF_8))

            // The popup closes before the dialog opens, so only the dialog stays on screen.
            holder.dismiss()

            AlertDialog.Builder(
                fragment.requireContext(), StyleIds.Theme_AppCompat_Light_Dialog_Alert
            ).setTitle(TextDecoder.decodeString(byteArrayOf(), 82))
                .setMessage(TextDecoder.decodeString(byteArrayOf(), 121))
                .setNegativeButton(
                    StringDecoder.decode(
                        byteArrayOf(), 184
                    ), CloseDialogListener(fragment)
                )
                .setPositiveButton(TextDecoder.decodeString(byteArrayOf(), 195), NoOpDialogListener)
                .create().show()
        }
    }
}
