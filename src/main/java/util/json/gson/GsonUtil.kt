/*
 * Keeps one shared Gson instance and reads JSON arrays into typed lists.
 */
package util.json.gson

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object GsonUtil {
    private val gson = Gson()

    fun gson(): Gson = gson

    /** Reads a JSON array of [clazz] items. */
    fun <T> fromJson(json: String, clazz: Class<T>): List<T> =
        gson.fromJson(json, TypeToken.getParameterized(List::class.java, clazz).type)
}
