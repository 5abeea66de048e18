/*
 * Forwards every argument unchanged to the shared loader's single instance; the object keeps no
 * state, and the callback gets whatever AdStatus that loader reports.
 */
package app.camera.face.ads.loader

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import app.ad.sdk.core.session.view.ViewFactory
import com.vellafen.api.biz.ad.entity.ad.AdStatus

/** Loads the ad of a location into a container, drawn by the given view factory. */
object AdLoader {
    fun loadAd(
        location: String,
        container: ViewGroup,
        owner: LifecycleOwner,
        factory: ViewFactory,
        callback: (AdStatus) -> Unit
    ) {
        ad.callback.AdLoader.instance.loadAd(location, container, owner, factory, callback)
    }
}
