/*
 * Reads the application's manifest meta-data by key as text, with a default supplied by the
 * caller.
 */
package app.common.util

import android.content.Context
import android.content.pm.PackageManager

object AssetHelper {
    /** Reads a value of the application's manifest meta-data as text, or [default] when it is absent. */
    @JvmStatic
    fun readMetaData(context: Context, key: String, default: String): String {
        // A missing metaData bundle, a missing key or an unknown package all give default. Any
        // other value is turned into text, so an integer 5 becomes "5".
        return try {
            val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            info.metaData?.get(key)?.toString() ?: default
        } catch (e: PackageManager.NameNotFoundException) {
            default
        }
    }
}
