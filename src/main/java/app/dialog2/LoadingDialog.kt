package app.dialog2

import android.app.Dialog
import android.content.Context
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

/** Non-cancelable spinner shown while the page is busy, with an optional message. */
class LoadingDialog(context: Context) : Dialog(context) {
    private val messageView = TextView(context)

    init {
        val content = LinearLayout(context)
        content.orientation = LinearLayout.VERTICAL
        content.addView(ProgressBar(context))
        content.addView(messageView)
        setContentView(content)
        setCancelable(false)
    }

    fun setMessage(message: String) {
        messageView.text = message
    }
}
