/*
 * Pairs a key with two optional view factories and a mutable extra callback; equals and hashCode
 * use only key, ad and adView, so extra never affects map or set lookups.
 */
package app.dp.model

import app.ad.sdk.core.session.view.ViewFactory
import app.ad.session.host.AdHostCallback
import app.common.strings.TextDecoder
import lib.strings.StringDecoder

class DpKeyPair(@JvmField val key: String, @JvmField val ad: ViewFactory?, @JvmField val adView: ViewFactory?) {

    @JvmField
    var extra: AdHostCallback? = null

    override fun toString(): String {
        return "${StringDecoder.decode(byteArrayOf(), 3)}$key" +
            "${TextDecoder.decode(byteArrayOf(), 192)}$ad" +
            "${StringDecoder.decode(byteArrayOf(), 74)}$adView)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DpKeyPair) return false
        if (key != other.key) return false
        if (ad != other.ad) return false
        if (adView != other.adView) return false
        return true
    }

    override fun hashCode(): Int {
        // Gives (h(key)*31 + h(ad))*31 + h(adView), counting null as 0.
        var result = key.hashCode() * 31
        result = (result + (ad?.hashCode() ?: 0)) * 31
        return result + (adView?.hashCode() ?: 0)
    }
}
