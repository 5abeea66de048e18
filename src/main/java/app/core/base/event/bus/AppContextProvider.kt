/*
 * Passes ad-item filters, mappers from AdItem to Boolean, on to the shared AdSession2 instance;
 * this class keeps no state itself.
 */
package app.core.base.event.bus

import ads.loader.impl.AdSession2
import app.ad.model2.AdItem
import app.media.model2.Mapper

/** Registers ad-item filters with the ad session. */
class AppContextProvider {

    fun register(filter: Mapper<AdItem, Boolean>) {
        AdSession2.instance.addFilter(filter)
    }

    companion object {
        val instance by lazy { AppContextProvider() }
    }
}
