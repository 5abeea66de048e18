/*
 * Holds one Handler on the main looper, created on first access to the object.
 */
package app.sdk.core.base.util

import android.os.Handler
import android.os.Looper

object ThreadUtils {
    @JvmField
    val mainHandler = Handler(Looper.getMainLooper())
}
