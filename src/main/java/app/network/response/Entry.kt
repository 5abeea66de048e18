package app.network.response

import com.google.gson.annotations.SerializedName as ConfigKey

data class Entry(
    @ConfigKey("t")
    val type: Int = -1,
    @ConfigKey("n")
    val name: String? = null,
    @ConfigKey("a")
    val attr: Int = 0,
    @ConfigKey("v")
    val value: Int = 0
)
