/*
 * Gson fills the read-only fields from ResultUrl and RequestId; either one stays null when the
 * answer lacks it.
 */
package app.main.modules.api.sdk.models

import com.google.gson.annotations.SerializedName

/** Answer of the cartoon-portrait call: the address of the cartoon picture. */
class CartoonPicResponse {
    @SerializedName("ResultUrl")
    val bodyPicUrl: String? = null

    @SerializedName("RequestId")
    val requestId: String? = null
}
