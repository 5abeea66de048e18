// The app's JSON helper (under its obfuscated name): parses a JSON string into the given class with Gson, null when it can't.
package ooOoo0oo.o0oOOoOO.o0oOOoOO

import com.google.gson.Gson

object o0oOOoOO {
    @JvmStatic
    fun <T> ooOoOO00(json: String?, type: Class<T>): T? = try {
        Gson().fromJson(json, type)
    } catch (e: Exception) {
        null
    }
}
