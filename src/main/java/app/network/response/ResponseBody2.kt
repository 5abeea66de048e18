package app.network.response

import com.google.gson.annotations.SerializedName as ConfigKey

data class ResponseBody2(
    @ConfigKey("aos")
    val status: Int = 0,
    @ConfigKey("acs")
    val version: Int = 0,
    @ConfigKey("data")
    val entries: List<Entry>? = null
)
