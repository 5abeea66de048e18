/*
 * Generic response envelope that Gson fills from JSON fields.
 */
package app.config.online

import com.google.gson.annotations.SerializedName

class ApiResponse<T> {
    @SerializedName("code")
    val code: Int = 0

    @SerializedName("message")
    val message: String = ""

    /**
     * Typed payload; stays null when not set.
     */
    @SerializedName("data")
    val data: T? = null

    @SerializedName("status")
    val status: String = ""
}
