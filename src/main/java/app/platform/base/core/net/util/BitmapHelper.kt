/*
 * Checks for a connected network through ConnectivityManager's active network info. A missing
 * service and a missing active network both give false rather than throwing.
 */
package app.platform.base.core.net.util

import android.content.Context
import android.net.ConnectivityManager

object BitmapHelper {

    /** Whether the device has a connected network now. */
    @Suppress("DEPRECATION")
    fun isNetworkAvailable(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager? ?: return false
        return manager.activeNetworkInfo?.isConnected == true
    }
}
