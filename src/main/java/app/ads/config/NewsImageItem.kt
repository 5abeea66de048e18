/*
 * Holds one ad and news-list configuration entry that Gson fills from JSON through the
 * SerializedName keys. Gson writes fields by reflection, so the private setters only keep other
 * code from changing them. The four news settings are stored as raw strings, and read-only getters
 * turn them into numbers or flags, falling back to a default when a value is missing or not
 * numeric. The sdkType checks compare against two decoded constants, and toString prints the raw
 * strings.
 */
package app.ads.config

import com.google.gson.annotations.SerializedName
import app.text.codec.StringDecoder
import app.text.helpers.StringHelpers
import crypto.strings.StringCipher

class NewsImageItem {
    @SerializedName("sdkType")
    var sdkType: String = ""

    @SerializedName("appid")
    var appId: String = ""
        private set

    @SerializedName("code")
    var code: String = ""
        private set

    @SerializedName("appkey")
    var appKey: String = ""
        private set

    @SerializedName("list_msg")
    var listMsg: String = ""
        private set

    @AliasKey("s1")
    var s1: String = ""
        private set

    @AliasKey("t1")
    var t1: String = ""
        private set

    @SerializedName("video_back")
    var videoBack: String = ""
        private set

    @SerializedName("video_base")
    var videoBase: String = ""
        private set

    @SerializedName("related_msg")
    var relatedMsg: String = ""
        private set

    // 是否使用新闻广告，值为1表示使用
    @SerializedName("useNewsAd")
    private var useNewsAd: String = StringDecoder.decode(byteArrayOf(), 226)

    // 第一条广告显示位置，默认第1条广告
    @SerializedName("newsFirstAd")
    private var newsFirstAdValue: String = StringDecoder.decode(byteArrayOf(), 123)

    // 广告间隔，默认每3条新闻后一个广告位
    @SerializedName("newsAdInterval")
    private var newsAdIntervalValue: String = StringDecoder.decode(byteArrayOf(), 239)

    // 新闻字体大小
    @SerializedName("newsFont")
    private var newsFontValue: String = StringDecoder.decode(byteArrayOf(), 70)

    companion object {
        init {
            // 解码结果未被使用
            StringDecoder.decode(byteArrayOf(), 171)
            StringDecoder.decode(byteArrayOf(), 98)
            StringDecoder.decode(byteArrayOf(), 36)
        }
    }

    // 新闻字体大小 默认值：1
    val newsFont: Int
        get() {
            // toIntOrNull gives null for empty or non-numeric text, so "" or "abc" yields 1 and
            // "2" yields 2; zero or negative values are returned unchanged.
            val backInt = newsFontValue.toIntOrNull() ?: 1
            return backInt
        }

    val isUseNewsAd: Boolean
        get() {
            // Only a value that parses to exactly 1 enables news ads: "1" and "01" give true,
            // while "2", " 1" or "" give false.
            val backInt = useNewsAd.toIntOrNull() ?: 0
            return backInt == 1
        }

    val newsFirstAd: Int
        get() {
            val backInt = newsFirstAdValue.toIntOrNull() ?: 1
            return backInt
        }

    val newsAdInterval: Int
        get() {
            // "5" yields 5, unparsable text yields 3, and "0" is returned as 0 with no range
            // check.
            val backInt = newsAdIntervalValue.toIntOrNull() ?: 3
            return backInt
        }

    /**
     * The comparison is exact and case-sensitive, so any other sdkType makes both flags false.
     */
    val isSdkTypeOne: Boolean
        get() = sdkType == StringDecoder.decode(byteArrayOf(), 185)
    val isSdkTypeTwo: Boolean
        get() = sdkType == StringCipher.decode(byteArrayOf(), 116)

    /**
     * Prints the raw stored strings of the four news settings rather than the parsed getter
     * values; StringHelpers.append adds the last value and the closing ']'.
     */
    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(StringCipher.decode(byteArrayOf(), 59)).append(sdkType)
            .append(StringCipher.decode(byteArrayOf(), 154)).append(appId)
            .append(StringCipher.decode(byteArrayOf(), 199)).append(useNewsAd)
            .append(StringDecoder.decode(byteArrayOf(), 203)).append(newsFirstAdValue)
            .append(StringCipher.decode(byteArrayOf(), 17)).append(newsAdIntervalValue)
            .append(StringDecoder.decode(byteArrayOf(), 229))
        return StringHelpers.append(sb, newsFontValue, ']')
    }
}
