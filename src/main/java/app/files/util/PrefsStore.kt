/*
 * Wraps one private SharedPreferences file, opened lazily from AppContext on first use. It offers
 * a string getter and a typed put that writes through a single shared editor.
 */
package app.files.util

import android.content.Context
import android.content.SharedPreferences
import app.text.StringDecoder
import app.text.codec.StringCodec

object PrefsStore {

    fun getString(
        key: String,
        defValue: String = "",
    ): String {

        val value = prefs.getString(key, defValue)


        // The platform result can be null, so the elvis operator still returns defValue in that
        // case.
        return value ?: defValue
    }

    val prefs: SharedPreferences by lazy {
        AppContext.requireApplication.getSharedPreferences(
            StringCodec.decode(byteArrayOf(), 27),
            Context.MODE_PRIVATE
        )
    }

    val editor: SharedPreferences.Editor by lazy {
        prefs.edit()
    }

    init {
        StringDecoder.decodeString(byteArrayOf(), 228)
    }

    fun <T> put(key: String, value: T) {
        // Only Int, Long, String, Boolean and Float are written; any other type writes nothing,
        // yet commit still runs.
        when (value) {
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is String -> editor.putString(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Float -> editor.putFloat(key, value)
        }

        // commit() writes synchronously and blocks the caller until the write finishes.
        editor.commit()

    }

}
