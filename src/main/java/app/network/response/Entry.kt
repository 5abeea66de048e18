/*
 * Gson model of one response entry, mapping single-letter JSON keys to type, name, attr and value.
 */
package app.network.response

import com.google.gson.annotations.SerializedName

data class Entry(
    @SerializedName("t")
    val type: Int = -1,
    @SerializedName("n")
    val name: String? = null,
    @SerializedName("a")
    val attr: Int = 0,
    @SerializedName("v")
    val value: Int = 0
)
