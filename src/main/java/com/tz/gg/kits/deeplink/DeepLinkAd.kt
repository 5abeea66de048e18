package com.tz.gg.kits.deeplink

import strings.decode.StringDecoder

/** Ad positions a deep link can open; [position] is the path segment naming it. */
enum class DeepLinkAd(val position: String) {
    SPLASH(StringDecoder.decode(byteArrayOf(), 11)),
    INTERSTITIAL(StringDecoder.decode(byteArrayOf(), 12)),
    VIDEO(StringDecoder.decode(byteArrayOf(), 13)),
}
