/*
 * Holds ad settings that Gson fills from JSON by the SerializedName keys, and answers yes/no
 * questions by comparing single fields with values decoded at call time. Every field is private or
 * has a private setter, so outside code can read n1Id and tool but cannot change any field.
 * Several checks treat a missing value as enabled, while hasCsy and hasRReport turn an empty
 * string into null first. equals and hashCode both cover all fifteen fields, so two configs are
 * equal only when every field matches.
 */
package app.ads.config

import app.common.text.codec.impl.StringDecoder
import com.google.gson.annotations.SerializedName
import strings.codec.TextDecoder

class AdConfig {

    /**
     * Public to read; only code in this class, or reflection such as Gson's, can assign it.
     */
    @SerializedName("n1")
    var n1Id: String? = null
        private set

    @SerializedName("tool")
    var tool: String? = null
        private set

    @SerializedName("lottery")
    private var lottery: String? = null

    @SerializedName("ccy")
    private var ccy: String? = null

    @SerializedName("wd")
    private var wd: String? = null

    @SerializedName("c_enable")
    private var cEnable: String? = null

    @SerializedName("r_enable")
    private var rEnable: String? = null

    @SerializedName("r_enable2")
    private var rEnable2: String? = null

    @SerializedName("r_report")
    private var rReport: String? = null

    @SerializedName("o1")
    private var o1Key: String? = null

    @SerializedName("yx")
    private var yxKey: String? = null

    @SerializedName("p1")
    private var p1Id: String? = null

    @SerializedName("ggl")
    private var ggl: String? = null

    @SerializedName("csy")
    private var csy: String? = null

    @SerializedName("phone")
    private var phone: String? = null

    /**
     * Each has* check rebuilds its comparison value through a decoder call every time it runs;
     * nothing is cached.
     */
    fun hasPhone(): Boolean = phone == TextDecoder.decode(byteArrayOf(), 18)

    fun hasLottery(): Boolean = lottery == StringDecoder.decodeString(byteArrayOf(), 103)

    fun hasCcy(): Boolean = ccy == TextDecoder.decode(byteArrayOf(), 139)

    fun hasGgl(): Boolean = ggl == StringDecoder.decodeString(byteArrayOf(), 57)

    fun hasP1Id(): Boolean = p1Id == TextDecoder.decode(byteArrayOf(), 147)

    /**
     * An empty csy is turned into null before the comparison, so it is handled the same as a
     * missing one.
     */
    fun hasCsy(): Boolean =
        csy?.takeIf { it.isNotEmpty() } == StringDecoder.decodeString(byteArrayOf(), 205)

    /**
     * Returns the raw value, which may be null or empty, whereas hasYxKey treats both of those as
     * enabled.
     */
    fun getYxKey(): String? = yxKey

    // A missing value counts as enabled
    fun hasEnable2(): Boolean {
        // Only null short-circuits here; an empty string still goes through the comparison, unlike
        // in hasYxKey.
        val value = rEnable2 ?: return true
        return value == TextDecoder.decode(byteArrayOf(), 19)
    }

    // A missing or empty value counts as enabled
    fun hasYxKey(): Boolean {
        val value = yxKey?.takeIf { it.isNotEmpty() } ?: return true
        return value == StringDecoder.decodeString(byteArrayOf(), 134)
    }

    // A missing value counts as enabled
    fun hasREnable(): Boolean {
        val value = rEnable ?: return true
        return value == StringDecoder.decodeString(byteArrayOf(), 159)
    }

    /**
     * An empty rReport becomes null, and unlike hasREnable a missing value does not count as
     * enabled but goes straight to the comparison.
     */
    fun hasRReport(): Boolean =
        rReport?.takeIf { it.isNotEmpty() } == TextDecoder.decode(byteArrayOf(), 15)

    /**
     * Labels and values are joined in a fixed order; a null field is written as the text null, and
     * wd, cEnable, rEnable, rEnable2 and rReport are left out.
     */
    override fun toString(): String {
        return TextDecoder.decode(byteArrayOf(), 133) + tool +
                StringDecoder.decodeString(byteArrayOf(), 13) + n1Id + TextDecoder.decode(byteArrayOf(), 10) +
                o1Key + TextDecoder.decode(byteArrayOf(), 217) + phone +
                TextDecoder.decode(byteArrayOf(), 191) + lottery +
                StringDecoder.decodeString(byteArrayOf(), 130) + ggl +
                StringDecoder.decodeString(byteArrayOf(), 32) + ccy + TextDecoder.decode(byteArrayOf(), 205) +
                yxKey + StringDecoder.decodeString(byteArrayOf(), 93) + p1Id +
                TextDecoder.decode(byteArrayOf(), 94) + csy
    }

     /**
      * Compares field by field and returns at the first mismatch; any instance of AdConfig or a
      * subclass passes the type check.
      */
     override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdConfig) return false

        if (tool != other.tool) return false
        if (n1Id != other.n1Id) return false
        if (o1Key != other.o1Key) return false
        if (phone != other.phone) return false
        if (ggl != other.ggl) return false
        if (ccy != other.ccy) return false
        if (wd != other.wd) return false
        if (lottery != other.lottery) return false
        if (yxKey != other.yxKey) return false
        if (p1Id != other.p1Id) return false
        if (csy != other.csy) return false
        if (rEnable != other.rEnable) return false
        if (rEnable2 != other.rEnable2) return false
        if (rReport != other.rReport) return false
        if (cEnable != other.cEnable) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds the same fields as equals with the 31 multiplier, a null field adding 0; for
        // example, with only tool set the result is tool's hash times 31 to the fourteenth power,
        // wrapping on Int overflow.
        var result = tool?.hashCode() ?: 0
        result = 31 * result + (n1Id?.hashCode() ?: 0)
        result = 31 * result + (o1Key?.hashCode() ?: 0)
        result = 31 * result + (phone?.hashCode() ?: 0)
        result = 31 * result + (ggl?.hashCode() ?: 0)
        result = 31 * result + (ccy?.hashCode() ?: 0)
        result = 31 * result + (wd?.hashCode() ?: 0)
        result = 31 * result + (lottery?.hashCode() ?: 0)
        result = 31 * result + (yxKey?.hashCode() ?: 0)
        result = 31 * result + (p1Id?.hashCode() ?: 0)
        result = 31 * result + (csy?.hashCode() ?: 0)
        result = 31 * result + (rEnable?.hashCode() ?: 0)
        result = 31 * result + (rEnable2?.hashCode() ?: 0)
        result = 31 * result + (rReport?.hashCode() ?: 0)
        result = 31 * result + (cEnable?.hashCode() ?: 0)
        return result
    }
}
