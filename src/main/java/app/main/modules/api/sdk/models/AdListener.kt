/*
 * Gson writes the three private fields under the service's names Url, RspImgType and GenderInfos.
 * The setters are the only way to fill them. A field that is never set stays null.
 */
package app.main.modules.api.sdk.models

import com.google.gson.annotations.SerializedName

/** Request of the gender-swap call: the picture's address, the answer's image form and the wanted gender per face. */
class AdListener {
    @SerializedName("Url")
    private var source: String? = null

    @SerializedName("RspImgType")
    private var option: String? = null

    @SerializedName("GenderInfos")
    private var items: Array<BitmapHelper>? = null

    fun setSource(source: String) {
        this.source = source
    }

    fun setOption(option: String) {
        this.option = option
    }

    fun setItems(items: Array<BitmapHelper>) {
        this.items = items
    }
}
