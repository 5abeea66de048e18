/*
 * Holds six ad code identifiers that Gson reads from JSON under the SerializedName keys; each
 * starts as an empty string and keeps it when its key is absent.
 */
package app.ads.config

import com.google.gson.annotations.SerializedName

class AdCodeIds {
    @SerializedName("sdkAppid")
    private var sdkAppId: String = ""

    @SerializedName("bannerCodeId")
    private var bannerCodeId: String = ""

    @SerializedName("excitingAdCodeId")
    private var excitingAdCodeId: String = ""

    @SerializedName("interstitialCodeId")
    private var interstitialCodeId: String = ""

    @SerializedName("preAdCodeId")
    private var preAdCodeId: String = ""

    @SerializedName("minAdCodeId")
    private var minAdCodeId: String = ""
}
