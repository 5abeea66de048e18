/*
 * Keys an ad slot by placement and factory; loader stays outside data-class equality.
 */
package app.ad.model

import app.ad.session.host.AdHostCallback
import app.ad.sdk.core.session.view.ViewFactory

data class SlotKey(val placementId: String, val adType: ViewFactory?) {
    var loader: AdHostCallback? = null
}
