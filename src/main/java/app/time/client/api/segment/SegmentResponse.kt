/*
 * Gson fills both private fields by reflection from ResultImage and RequestId; only the image is
 * exposed, and it is null when absent.
 */
package app.time.client.api.segment

import com.google.gson.annotations.SerializedName

/** Answer of the portrait-segmentation call: the cut-out portrait as Base64 image data. */
class SegmentResponse {
    @SerializedName("ResultImage")
    private val resultImage: String? = null

    @SerializedName("RequestId")
    private val requestId: String? = null

    fun getResult(): String? = resultImage
}
