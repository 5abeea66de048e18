/*
 * Reads and writes strings in a private preferences file, reached through CoreManager's context on
 * every call. With no context, reads give the default and writes are dropped.
 */
package app.sdk.core.base.util

import android.content.Context
import app.sdk.manager.CoreManager

/** The SDK's string preferences, kept in its own preferences file of the application. */
object PreferenceUtil {
    private const val FILE = "vigame_prefs"

    private fun prefs() = CoreManager.getSharedInstance().context?.getSharedPreferences(FILE, Context.MODE_PRIVATE)

    @JvmStatic
    fun getString(key: String, defaultValue: String?): String? = prefs()?.getString(key, defaultValue) ?: defaultValue

    @JvmStatic
    fun putString(key: String, value: String?) {
        // apply writes asynchronously, so the call returns before the value reaches disk.
        prefs()?.edit()?.putString(key, value)?.apply()
    }
}
