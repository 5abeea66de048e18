/*
 * Read-only fields filled by Gson from the ResultUrl and RequestId members; a missing member
 * leaves its field null.
 */
package app.main.modules.api.sdk.models

import com.google.gson.annotations.SerializedName

/** Answer of the gender-swap call: the address of the new picture. */
class SwapGenderResponse {
    @SerializedName("ResultUrl")
    val bodyPicUrl: String? = null

    @SerializedName("RequestId")
    val requestId: String? = null
}
