/*
 * Passes the location, fragment manager and status callback unchanged to the shared AdLoader
 * instance and returns whatever showAd returns.
 */
package app.mirorio.view.fragment.callbacks

import ad.callback.AdLoader
import androidx.fragment.app.FragmentManager
import com.vellafen.api.biz.ad.entity.ad.AdStatus

/** The scratch card's award ad: shows the rewarded ad of [location] and hands each of its states to [callback]. */
object AwardDialogAction {
    fun show(location: String, manager: FragmentManager, callback: (AdStatus) -> Unit) =
        AdLoader.instance.showAd(location, manager, callback)
}
