/*
 * Forwards a view click to the creative's own click listener; when the creative has none, the
 * click is dropped.
 */
package app.ad.sdk.core.session.view

import android.view.View
import app.ad.session.model.AdCreative

/** Close-button click of a native ad view: hands the click to the ad's own [AdCreative.clickListener]. */
class AdClickListener(private val ad: AdCreative) : View.OnClickListener {
    override fun onClick(v: View) {
        ad.clickListener?.onClick(v)
    }
}
