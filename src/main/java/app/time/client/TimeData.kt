/*
 * Holds the time string that Gson reads from the JSON key "t".
 */
package app.time.client

import com.google.gson.annotations.SerializedName

data class TimeData(

    @field:SerializedName("t")
    val time: String?

)
