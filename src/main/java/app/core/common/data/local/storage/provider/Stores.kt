/*
 * Both wrappers read and write one private preferences file, stores, fetched from the app context
 * on each use, so a key written through one is visible through the other.
 */
package app.core.common.data.local.storage.provider

import android.content.Context
import android.content.SharedPreferences
import app.base.component.AppComponentHolder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** The app's key-value stores. */
object Stores {
    /** Typed values read as flows. */
    class Preferences(private val prefs: SharedPreferences) {
        /**
         * Cold flow: each collection reads the current value once and completes, so later writes
         * are not observed.
         */
        fun observeLong(key: String, defaultValue: Long): Flow<Long> = flow { emit(prefs.getLong(key, defaultValue)) }

        fun putLong(key: String, value: Long) {
            // apply updates memory at once and writes to disk in the background, so an immediate
            // read sees the new value.
            prefs.edit().putLong(key, value).apply()
        }
    }

    /** Plain string values. */
    class KeyValueStore(private val prefs: SharedPreferences) {
        fun getString(key: String): String = prefs.getString(key, "").orEmpty()

        fun putString(key: String, value: String) {
            prefs.edit().putString(key, value).apply()
        }
    }

    private val sharedPreferences: SharedPreferences
        get() = AppComponentHolder.baseAppComponent.getContext().getSharedPreferences("stores", Context.MODE_PRIVATE)

    fun preferences() = Preferences(sharedPreferences)

    fun keyValueStore() = KeyValueStore(sharedPreferences)
}
