/*
 * Gson model of a JSON response with an error code, a message and an optional payload. Every field
 * is nullable, so any key missing from the JSON is left null.
 */
package com.mc.cpyr.lib_common.http.response

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class DrawConfigBean(
    @SerializedName("errmsg") val errmsg: String?,
    @SerializedName("error") val error: Int?,
    @SerializedName("data") val data: SignData?
) : Serializable {
    /**
     * Payload fields are mutable. Both withdraw lists hold elements typed Any, so their entries
     * have no declared structure.
     */
    data class SignData(
        @SerializedName("timestamp") var timestamp: String?,
        @SerializedName("loginDays") var loginDays: Int?,
        @SerializedName("descriptionUrl") var descriptionUrl: String?,
        @SerializedName("withdrawActivity") var withdrawActivity: ArrayList<Any>?,
        @SerializedName("withdrawHistory") var withdrawHistory: ArrayList<Any>?,
        @SerializedName("sign") var sign: String?
    )
}
