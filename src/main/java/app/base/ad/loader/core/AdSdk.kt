/*
 * A single AdSdk instance is made at class load; getClient reads the ad loader's current value on
 * each call and returns null while it is unset.
 */
package app.base.ad.loader.core

import ads.loader.impl.AdListener
import ads.loader.impl.AdLoader

/** The ad SDK as the app reaches it: its client is the listener the ad loader hands requests to, once set. */
class AdSdk private constructor() {

    fun getClient(): AdListener? = AdLoader.getInstance().value

    companion object {
        private val instance = AdSdk()

        fun getInstance(): AdSdk = instance
    }
}
