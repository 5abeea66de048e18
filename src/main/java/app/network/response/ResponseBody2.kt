/*
 * Gson model of the parsed response; entries holds the list under the data key, or null.
 */
package app.network.response

import com.google.gson.annotations.SerializedName

data class ResponseBody2(
    @SerializedName("aos")
    val status: Int = 0,
    @SerializedName("acs")
    val version: Int = 0,
    @SerializedName("data")
    val entries: List<Entry>? = null
)
