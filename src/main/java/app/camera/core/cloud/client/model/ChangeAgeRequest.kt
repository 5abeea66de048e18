/*
 * Gson writes the properties under the keys Url, RspImgType and AgeInfos, and writes the array as
 * a JSON list of AgeParam objects.
 */
package app.camera.core.cloud.client.model

import com.google.gson.annotations.SerializedName

/** Request of the age-change call: the picture's address, the answer's image form and the target age per face. */
class ChangeAgeRequest {
    @SerializedName("Url")
    var imagePath: String? = null

    @SerializedName("RspImgType")
    var type: String? = null

    @SerializedName("AgeInfos")
    var params: Array<AgeParam>? = null
}
