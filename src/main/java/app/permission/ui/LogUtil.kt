/*
 * Logs the message under the given tag at debug level.
 */
package app.permission.ui

import android.util.Log

object LogUtil {
    @JvmStatic
    fun log(tag: String, message: String) {
        Log.d(tag, message)
    }
}
