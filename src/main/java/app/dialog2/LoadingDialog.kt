package app.dialog2

import android.app.Dialog
import android.content.Context
import android.widget.ProgressBar

/** Non-cancelable spinner shown while the page is busy. */
class LoadingDialog(context: Context) : Dialog(context) {
    init {
        setContentView(ProgressBar(context))
        setCancelable(false)
    }
}
