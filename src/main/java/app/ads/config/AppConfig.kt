/*
 * Holds the message-page ad settings as read from JSON, with getters that derive values from the
 * raw strings: the news-ad switch, a non-null app id and two SDK type checks.
 */
package app.ads.config

import com.google.gson.annotations.SerializedName
import com.guard.crypto.text.codec.TextDecoder

/** Online config section "msgCfg": the ad SDK used for the message pages. */
class AppConfig {
    var sdkType: String = ""

    var sdkAppId: String? = null
    var sdkCode: String? = null
    var promoteId: String? = null
    var newsType: String? = null
    var newsTitle: String? = null
    var newsUrl: String? = null
    var newsImage: String? = null
    var newsSource: String? = null

    // 1 means the news pages show ads
    @SerializedName("useNewsAd")
    private var useNewsAd: String = ""

    /**
     * Only text that parses to 1 turns the switch on, so "1" and "01" give true, while "0", "yes"
     * or a missing value give false.
     */
    val isUseNewsAd: Boolean
        get() = useNewsAd.toIntOrNull() == 1

    /** The news source's app id. */
    val appId: String
        get() = sdkAppId.orEmpty()

    // The news list settings the news pages take from this section (AdStatusObserver)
    var listMsg: Int = 0
    var newsAdInterval: Int = 0
    var newsFont: Int = 1

    /**
     * Each check decodes its constant anew on every call before comparing.
     */
    fun isSdkTypeOne(): Boolean = sdkType == TextDecoder.decode(byteArrayOf(), 185)

    fun isSdkTypeTwo(): Boolean = sdkType == TextDecoder.decode(byteArrayOf(), 116)
}
