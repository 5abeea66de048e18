package app.time.client

import app.common.json.annotation.ConfigKey

data class TimeResponse(
    @field:ConfigKey("api")
    val api: String?,

    @field:ConfigKey("v")
    val version: String?,

    @field:ConfigKey("ret")
    val results: List<String>?,

    @field:ConfigKey("data")
    val data: TimeData?
)
