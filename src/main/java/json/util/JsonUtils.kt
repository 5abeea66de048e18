/*
 * Turns a JSON array into a list of clazz items, with one Gson conversion per element.
 */
package json.util

import com.google.gson.JsonParser
import common.util.json.GsonProvider

object JsonUtils {
    @JvmStatic
    fun <T> parseList(json: String?, clazz: Class<T>): MutableList<T>? {
        // Null or empty input gives null, not an empty list.
        if (json.isNullOrEmpty()) return null
        val gson = GsonProvider.get()
        return JsonParser.parseString(json).asJsonArray.mapTo(ArrayList()) { gson.fromJson(it, clazz) }
    }
}
