/*
 * Shares one Gson instance across the app, built lazily on the first get.
 */
package common.util.json

import com.google.gson.Gson

object GsonProvider {
    private val gson by lazy { Gson() }

    @JvmStatic
    fun get(): Gson = gson
}
