/*
 * Counts its own runs and acts only from the eighth onward, once the activity is not destroyed. If
 * the MMKV flag under prefKey is false, it shows a password-style text dialog. That dialog is
 * built once, kept in dialog, and only re-shown on later runs when hidden. Once the flag is true,
 * each run opens the console fragment instead. The confirm button passes this runnable and the
 * input field to ConfirmClickListener.
 */
package app.props.console

import android.text.InputFilter
import android.text.InputType
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import app.text.decoder.StringDecoder
import com.tencent.mmkv.MMKV
import io.reactivex.rxjava3.kotlin.subscribeBy

class RetryPromptRunnable(val activity: FragmentActivity) : Runnable {

    val threshold = 8
    /**
     * This is never reset, so every run after the threshold passes the gate.
     */
    var runCount = 0

    val store: MMKV = MMKV.defaultMMKV()
    val prefKey = StringDecoder.decode(byteArrayOf(), 146)

    var dialog: AlertDialog? = null

    fun showFragment() {
        ConsoleFragmentBuilder()
            .showForResult(activity.supportFragmentManager, oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 189))
            .subscribeBy(onNext = RetryPromptIntLambda)
    }

    override fun run() {
        // Nothing happens until the runnable has fired threshold times
        runCount++
        if (runCount < threshold) return
        if (activity.isDestroyed) return

        // The flag is read on each run, so a change made elsewhere takes effect on the next run.
        if (!store.decodeBool(prefKey)) {
            if (dialog == null) {
                val input = EditText(activity).apply {
                    hint = oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 29)
                    inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                    // Entered text is capped at 20 characters.
                    filters = arrayOf(InputFilter.LengthFilter(20))
                }
                val builder = AlertDialog.Builder(activity, android.R.style.Theme_Material_Light_Dialog)
                    .setTitle(oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 88))
                    .setView(input)
                    .setPositiveButton(
                        StringDecoder.decode(byteArrayOf(), 196),
                        ConfirmClickListener(this, input)
                    )
                dialog = builder.create()
                dialog?.show()
            } else if (dialog?.isShowing == false) {
                dialog?.show()
            }
        } else {
            showFragment()
        }
    }
}
