package app.network.response

import app.json.annotation.ConfigKey

data class ResponseBody2(
    @ConfigKey("aos")
    val status: Int = 0,
    @ConfigKey("acs")
    val version: Int = 0,
    @ConfigKey("data")
    val entries: List<Entry>? = null
)
