/*
 * Runs work on the main thread through one lazily made Handler. On the main thread the task runs
 * synchronously, before the call returns.
 */
package app.sdk.base.utils.thread

import android.os.Handler
import android.os.Looper

object ThreadUtil {
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    /** Runs [task] on the main thread: at once when already there, else posted. */
    @JvmStatic
    fun runOnMainThread(task: Runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) task.run() else mainHandler.post(task)
    }
}
