/*
 * Gson model mapping the imgArr JSON array to ImageDetail entries.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class ImageListResponse(
    @SerializedName("imgArr")
    val imgArr: List<ImageDetail>
)
