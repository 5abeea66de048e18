/*
 * Gson-mapped report event with two counter strings, a timestamp and an action type kept as text.
 * Helpers check whether a counter is empty or equals a decoded marker value, and parse the action
 * type.
 */
package app.config.online

import codec.bytes.ByteStringDecoder
import com.google.gson.annotations.SerializedName
import strings.builder.BuilderDecoder
import strings.cipher.StringDecoder

data class ReportEvent(
    @SerializedName("atCtr") private val atCtr: String? = StringDecoder.decode(byteArrayOf(), 30),
    @SerializedName("atTime") val atTime: Long = 0,
    @SerializedName("reportCtr") private val reportCtr: String? = StringDecoder.decode(byteArrayOf(), 6),
    @SerializedName("actType") private val actType: String = ByteStringDecoder.decode(byteArrayOf(), 186)
) {
    /**
     * Uses the same marker value as isAtCtrMarked, so both counters are tested against one value.
     */
    fun isReportCtrMarked()= reportCtr==ByteStringDecoder.decode(byteArrayOf(), 149)

    /**
     * Parsing errors give 0, so "abc" or an empty actType both read as 0.
     */
    fun getActTypeInt()= try {
        Integer.parseInt(actType)
    }
    catch (e:Exception){
        0
    }

    fun isReportCtrEmpty() = reportCtr.isNullOrEmpty()

    fun isAtCtrEmpty() = atCtr.isNullOrEmpty()

    fun isAtCtrMarked()= atCtr==ByteStringDecoder.decode(byteArrayOf(), 149)

    /**
     * Adds a label before each field, then passes the builder to BuilderDecoder.appendAndBuild for
     * the final text.
     */
    override fun toString(): String {
        val builder = StringBuilder()
            .append(ByteStringDecoder.decode(byteArrayOf(), 66)).append(atCtr)
            .append(StringDecoder.decode(byteArrayOf(), 90)).append(atTime)
            .append(StringDecoder.decode(byteArrayOf(), 106)).append(reportCtr)
            .append(ByteStringDecoder.decode(byteArrayOf(), 142)).append(actType)
        return BuilderDecoder.appendAndBuild(byteArrayOf(), 177, builder)
    }
}
