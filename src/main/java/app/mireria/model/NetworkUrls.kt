/*
 * Holds up to four nullable URL strings that Gson fills from JSON through the serialized names,
 * one per connection kind. Equality and hash code compare all four fields, and toString joins them
 * with labels decoded at runtime. Only wifiUrl is readable from outside; its setter and the other
 * three fields are private, so they change only through deserialization or this class's own code.
 */
package app.mireria.model

import app.common.builder.support.BuilderStrings
import app.common.text.cipher.impl.TextDecoder
import com.google.gson.annotations.SerializedName
import shared.strings.StringDecryptor

class NetworkUrls {
    @SerializedName("wifi_url")
    var wifiUrl: String? = null
        private set

    /**
     * The JSON keys start with a digit and are not legal Kotlin names, so the annotation maps them
     * onto these fields.
     */
    @SerializedName("3g_url")
    private var threeGUrl: String? = null

    @SerializedName("4g_url")
    private var fourGUrl: String? = null

    @SerializedName("5g_url")
    private var fiveGUrl: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is NetworkUrls) {
            return wifiUrl == other.wifiUrl
                    &&  threeGUrl == other.threeGUrl
                    &&  fourGUrl == other.fourGUrl
                    &&  fiveGUrl == other.fiveGUrl
        }
        return false
    }

    override fun hashCode(): Int {
        // A null field counts as 0, and the multiplier 31 makes field order matter, which keeps
        // the hash consistent with equals.
        var result = wifiUrl?.hashCode() ?: 0
        result = 31 * result + (threeGUrl?.hashCode() ?: 0)
        result = 31 * result + (fourGUrl?.hashCode() ?: 0)
        result = 31 * result + (fiveGUrl?.hashCode() ?: 0)
        return result
    }

    // Field labels are kept encoded and decoded at runtime.
    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecryptor.decrypt(byteArrayOf(), 33)).append(wifiUrl)
            .append(TextDecoder.decode(byteArrayOf(), 49)).append(threeGUrl)
            .append(TextDecoder.decode(byteArrayOf(), 178)).append(fourGUrl)
            .append(TextDecoder.decode(byteArrayOf(), 45)).append(fiveGUrl)
        // The shared helper appends the closing text to the builder and returns the finished
        // string.
        return BuilderStrings.appendTailAndBuild(byteArrayOf(), 171, builder)
    }

    companion object {

    }
}
