/*
 * Gson writes the path under the JSON name ImagePath; it stays null until setImagePath is called.
 */
package app.time.client.api.segment

import com.google.gson.annotations.SerializedName

/** Request of the portrait-segmentation call: the local image to cut the person out of. */
class SegmentRequest {
    @SerializedName("ImagePath")
    private var imagePath: String? = null

    fun setImagePath(path: String) {
        imagePath = path
    }

    fun getImagePath(): String? = imagePath
}
