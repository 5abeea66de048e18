/*
 * Describes one ad load request for a placement with its lifecycle owner, fallback view factory,
 * timeout, maximum count and extra fields set after construction. Equality and hashing cover only
 * the five constructor properties, so requests differing only in indent, priority, slotIndex,
 * parent, params or source compare equal.
 */
package app.ad.model2

import app.ad.sdk.core.session.view.ViewFactory
import androidx.lifecycle.LifecycleOwner
import app.codec.TextDecoder
import app.text.StringDecoder
import com.vellafen.api.biz.ad.entity.ad.AdSource

class AdRequest(
    val placementId: String,
    var callback: LifecycleOwner? = null,
    var fallback: ViewFactory? = null,
    var timeoutMs: Long = 0L,
    var maxCount: Int = 0,
) {
    var indent = 0
    var priority: Int = 0
    var slotIndex: Int = 0
    var parent: ViewFactory? = null
    var params: HashMap<String, String>? = null
    /**
     * Readable anywhere but settable only from inside this module.
     */
    var source: AdSource = AdSource.UNKNOWN
        internal set

    /**
     * Creates the map on first use, then stores key and value under two fixed entry names, so each
     * call replaces the previous pair rather than adding another.
     */
    fun putParam(key: String, value: String) {
        if (params == null){
            params = HashMap()
        }
        params?.put(TextDecoder.decode(byteArrayOf(), 237), key)
        params?.put(StringDecoder.decode(byteArrayOf(), 28), value)
    }

    override fun toString(): String {
        var sb = StringBuilder()
        sb.append(TextDecoder.decode(byteArrayOf(), 98)).append(placementId)
        sb.append(StringDecoder.decode(byteArrayOf(), 174)).append(callback != null)
        sb.append(StringDecoder.decode(byteArrayOf(), 167)).append(fallback != null)
        sb.append(StringDecoder.decode(byteArrayOf(), 185)).append(timeoutMs)
        sb.append(TextDecoder.decode(byteArrayOf(), 62)).append(maxCount)
        sb.append(TextDecoder.decode(byteArrayOf(), 20)).append(source)
        sb.append(StringDecoder.decode(byteArrayOf(), 72)).append(indent).append(')')
        return sb.toString()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdRequest) return false

        if (placementId != other.placementId) return false
        if (callback != other.callback) return false
        if (fallback != other.fallback) return false
        if (timeoutMs != other.timeoutMs) return false
        if (maxCount != other.maxCount) return false

        return true
    }

    /**
     * Counts a null callback or fallback as 0, keeping the hash consistent with equals for
     * requests without them.
     */
    override fun hashCode(): Int {
        var result = placementId.hashCode()
        result = 31 * result + (callback?.hashCode() ?: 0)
        result = 31 * result + (fallback?.hashCode() ?: 0)
        result = 31 * result + timeoutMs.hashCode()
        result = 31 * result + maxCount
        return result
    }
}
