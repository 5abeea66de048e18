package app.ads.config

import app.support.model.annotations.ConfigKey

class AdCodeIds {
    @ConfigKey("sdkAppid")
    private var sdkAppId: String = ""

    @ConfigKey("bannerCodeId")
    private var bannerCodeId: String = ""

    @ConfigKey("excitingAdCodeId")
    private var excitingAdCodeId: String = ""

    @ConfigKey("interstitialCodeId")
    private var interstitialCodeId: String = ""

    @ConfigKey("preAdCodeId")
    private var preAdCodeId: String = ""

    @ConfigKey("minAdCodeId")
    private var minAdCodeId: String = ""
}
