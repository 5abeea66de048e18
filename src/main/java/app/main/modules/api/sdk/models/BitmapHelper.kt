/*
 * Serialized by Gson as Gender; value starts at 0 and goes out as 0 unless setValue is called.
 */
package app.main.modules.api.sdk.models

import com.google.gson.annotations.SerializedName

/** One face of a gender-swap request: the gender to turn it into. */
class BitmapHelper {
    @SerializedName("Gender")
    private var value: Long = 0

    fun setValue(value: Long) {
        this.value = value
    }
}
