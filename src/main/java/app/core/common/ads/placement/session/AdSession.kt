/*
 * Gives the SDK start one lazily built view of AdSession2's two ad lists.
 */
package app.core.common.ads.placement.session

import ads.loader.impl.AdSession2

/**
 * The ad session's two config lists as the SDK start reads them: [pendingAds], the positions built from the
 * SDK's ad config, and [backupAds], the list built from the SDK settings.
 */
class AdSession private constructor(session: AdSession2) {
    /**
     * Both lists are read once, when the single instance is built; later reassignment on the
     * session is not seen here.
     */
    val pendingAds = session.currentAd
    val backupAds = session.backupAds

    companion object {
        private val session by lazy { AdSession(AdSession2.instance) }

        @JvmStatic
        fun getInstance(): AdSession = session
    }
}
