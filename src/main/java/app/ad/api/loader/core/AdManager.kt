/*
 * Wraps the single AdSession2 instance. timeouts returns the session's own timestamps map on every
 * read, so writes to it land in the session, and currentAd reads the session's ad list.
 */
package app.ad.api.loader.core

import ads.loader.impl.AdSession2
import app.ad.model2.AdItemList

/** The SDK side's view of [AdSession2]: the loaded ad list and the per-type load timeouts. */
class AdManager private constructor(private val session: AdSession2) {
    val timeouts: MutableMap<String, Long> get() = session.timestamps

    fun currentAd(): AdItemList? = session.getAdList()

    companion object {
        private val shared by lazy { AdManager(AdSession2.instance) }

        @JvmStatic
        fun getInstance(): AdManager = shared
    }
}
