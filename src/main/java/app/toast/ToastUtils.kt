package app.toast

import android.os.Handler
import android.os.Looper
import app.ui.common.ToastHelper

object ToastUtils {
    private val mainHandler = Handler(Looper.getMainLooper())

    /** Shows [message] as a toast from the main thread, whichever thread calls. */
    fun postToast(message: String) {
        mainHandler.post { ToastHelper.show(message) }
    }
}
