/*
 * Thin entry point to the AdLoader singleton, which passes the location key, container, lifecycle
 * owner and status callback straight through.
 */
package com.mc.cpyr.lib_common.ad

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import ad.callback.AdLoader
import com.vellafen.api.biz.ad.entity.ad.AdStatus

object AdManager {

    /** Loads the banner ad of [location] into [container] for as long as [owner] lives. */
    fun showBanner(location: String, container: ViewGroup, owner: LifecycleOwner, callback: (AdStatus) -> Unit) {
        AdLoader.instance.loadAd(location, container, owner, callback = callback)
    }
}
