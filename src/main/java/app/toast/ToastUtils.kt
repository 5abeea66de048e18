/*
 * Posts toasts through a main-looper Handler, created on first use, so any thread may call
 * postToast.
 */
package app.toast

import android.os.Handler
import android.os.Looper
import app.ui.common.ToastHelper

object ToastUtils {
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    /** Shows [message] as a toast on the main thread. */
    fun postToast(message: String) {
        mainHandler.post { ToastHelper.show(message) }
    }
}
