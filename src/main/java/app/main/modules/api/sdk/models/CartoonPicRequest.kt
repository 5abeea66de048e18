/*
 * Holds Url and RspImgType for the cartoon call. Both start null and are filled only through the
 * setters before Gson serializes the object.
 */
package app.main.modules.api.sdk.models

import com.google.gson.annotations.SerializedName

/** Request of the cartoon-portrait call: the picture's address and the answer's image form. */
class CartoonPicRequest {
    @SerializedName("Url")
    private var url: String? = null

    @SerializedName("RspImgType")
    private var option: String? = null

    fun setUrl(url: String) {
        this.url = url
    }

    fun setOption(option: String) {
        this.option = option
    }
}
