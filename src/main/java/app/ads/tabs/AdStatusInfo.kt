/*
 * Holds an ad's name, code and status, which Gson reads from the keys name, c and status; each
 * defaults to an empty string when absent. isSuccess compares status with a decoded constant, and
 * toString combines decoded labels with the three fields.
 */
package app.ads.tabs

import app.common.format.text.StringBuilderDecoder
import app.common.util.text.codec.StringDecoder
import com.google.gson.annotations.SerializedName
import guard.strings.StringCipher

/**
 * 表示广/告状态信息
 */
data class AdStatusInfo(
        @SerializedName("name") val name: String = "",
        @SerializedName("c") val code: String = "",
        @SerializedName("status") val status: String = ""
) {
    fun isSuccess() = status == StringDecoder.decode(byteArrayOf(), 19)
    override fun toString(): String {
        // Each decoded label comes before its field, in the order name, code, status.
        val builder = StringBuilder()
                .append(StringDecoder.decode(byteArrayOf(), 59)).append(name)
                .append(StringCipher.decrypt(byteArrayOf(), 19)).append(code)
                .append(StringDecoder.decode(byteArrayOf(), 247)).append(status)
        return StringBuilderDecoder.appendDecoded(byteArrayOf(74), 99, builder)
    }
}
