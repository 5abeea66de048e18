/*
 * Reuses one Gson for all calls, and null input also yields null, since Gson returns null for it.
 */
package jsonkit.core.util

import com.google.gson.Gson

/** JSON helpers. */
object JsonUtils {
    private val gson = Gson()

    /** Parses [json] as [type], or null when it is not valid. */
    fun <T> fromJson(json: String?, type: Class<T>): T? =
        try {
            gson.fromJson(json, type)
        } catch (e: Exception) {
            null
        }
}
