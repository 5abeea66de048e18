/*
 * Checks the dialog's typed text against a value built at click time from a decoded prefix, the
 * current formatted time and a suffix; on a match it stores true under the owner's key and shows
 * the fragment, otherwise nothing happens.
 */
package app.props.console

import android.content.DialogInterface
import android.widget.EditText
import app.common.text.StringDecoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ConfirmClickListener(
    @JvmField val owner: RetryPromptRunnable,
    @JvmField val input: EditText
) : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) {
        val text = input.text.toString()
        di.dismiss()
        input.setText("")
        val SDF = SimpleDateFormat(StringDecoder.decodeString(byteArrayOf(), 210), Locale.getDefault())
        val time = SDF.format(Date())

        // The expected input is built from a decoded prefix, the current time and a decoded suffix
        val prefix = byteArrayOf()
        // Walks indices 8 down to 1, XORing each byte with the one before it; byte 0 is then XORed
        // with a constant on its own.
        var index = 8
        while (index >= 1) {
            prefix[index] = (prefix[index].toInt() xor prefix[index - 1].toInt()).toByte()
            index--
        }
        prefix[0] = (94 xor prefix[0].toInt()).toByte()
        val suffix = byteArrayOf(90)
        suffix[0] = (108 xor suffix[0].toInt()).toByte()
        val value = String(prefix) + time + String(suffix)

        if (text == value) {
            owner.store.encode(owner.prefKey, true)
            owner.showFragment()
        }
    }
}
