package app.time.client

import app.common.json.annotation.ConfigKey

data class TimeData(

    @field:ConfigKey("t")
    val time: String?

)
