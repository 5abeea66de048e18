/*
 * Maps the service's top-level JSON reply; Gson leaves any absent key null, and TimeClient reads
 * only data.
 */
package app.time.client

import com.google.gson.annotations.SerializedName

data class TimeResponse(
    @field:SerializedName("api")
    val api: String?,

    @field:SerializedName("v")
    val version: String?,

    @field:SerializedName("ret")
    val results: List<String>?,

    @field:SerializedName("data")
    val data: TimeData?
)
