/*
 * A modal dialog with a centred spinner above an optional message line; callers set the text with
 * setMessage and must show and dismiss it themselves.
 */
package app.dialog2

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

/** Non-cancelable spinner shown while the page is busy. */
class LoadingDialog(context: Context) : Dialog(context) {
    /**
     * Starts empty, so only the spinner shows until setMessage is called.
     */
    private val messageView = TextView(context)

    init {
        setContentView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            addView(ProgressBar(context))
            addView(messageView)
        })
        setCancelable(false)
    }

    /** Text shown under the spinner. */
    fun setMessage(message: CharSequence) {
        messageView.text = message
    }
}
