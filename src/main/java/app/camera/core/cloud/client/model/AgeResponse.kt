/*
 * Gson sets both private fields from the reply's JSON; only the result URL leaves the class,
 * through picUrl.
 */
package app.camera.core.cloud.client.model

import com.google.gson.annotations.SerializedName

/** Answer of the age-change call: the address of the new picture. */
class AgeResponse {
    @SerializedName("ResultUrl")
    private val resultUrl: String? = null

    @SerializedName("RequestId")
    private val requestId: String? = null

    fun picUrl(): String? = resultUrl
}
