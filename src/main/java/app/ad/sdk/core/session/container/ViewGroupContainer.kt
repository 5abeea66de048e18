/*
 * Hosts an ad directly in a ViewGroup supplied by the caller, with no activity. Closing empties
 * that ViewGroup, and canShow holds only for the ad last passed to bindAd.
 */
package app.ad.sdk.core.session.container

import android.app.Activity
import android.view.ViewGroup
import app.ad.session.host.AdHost
import common.text.StringDecoder

class ViewGroupContainer(@JvmField val container: ViewGroup) : AdHost {
    override val parent: ViewGroup get() = container

    override val activity: Activity? get() = null

    override fun close() {
        // Removes every child, including any ad view placed in the container.
        container.removeAllViews()
    }

    @JvmField
    var boundAd: Any? = null

    override fun canShow(ad: Any): Boolean = boundAd == ad

    override fun bindAd(ad: Any) {
        boundAd = ad
    }

    companion object {
        init {
            // Decodes a string when the class is loaded; the result is unused.
            StringDecoder.decode(byteArrayOf(), 145)
        }
    }
}
