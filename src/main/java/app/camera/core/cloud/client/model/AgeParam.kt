/*
 * Gson writes the id property under the JSON key Age.
 */
package app.camera.core.cloud.client.model

import com.google.gson.annotations.SerializedName

/** One face of an age-change request: the age to turn it into. */
class AgeParam {
    @SerializedName("Age")
    var id: Long = 0
}
