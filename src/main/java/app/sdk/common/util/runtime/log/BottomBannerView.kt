/*
 * Writes debug messages to logcat under one fixed tag.
 */
package app.sdk.common.util.runtime.log

import android.util.Log

/** Debug log of the start-up ad checks. */
object BottomBannerView {
    private const val TAG = "AdGate"

    fun log(msg: String) {
        Log.d(TAG, msg)
    }
}
