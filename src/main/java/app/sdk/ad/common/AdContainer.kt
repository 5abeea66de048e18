/*
 * Implemented by hosts that receive ad views and expose their activity.
 */
package app.sdk.ad.common

import android.app.Activity
import android.view.View

/** Where the ad SDK places an ad view. */
interface AdContainer {
    fun addADView(view: View?, type: String)
    fun getActivity(): Activity?
}
