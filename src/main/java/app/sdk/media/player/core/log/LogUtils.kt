/*
 * Writes an error to logcat, with the throwable's stack trace when one is given.
 */
package app.sdk.media.player.core.log

import android.util.Log

object LogUtils {
    @JvmStatic
    fun error(tag: String, message: String, throwable: Throwable?) {
        Log.e(tag, message, throwable)
    }
}
