/*
 * If no guide is held, the click is still passed on to the target view.
 */
package app.drametia.guide

import android.view.View

/** A tap on the highlighted target: close the guide and pass the tap on to the target. */
class GuideTrackClickListener(val host: ShowGuideLambda) : View.OnClickListener {
    override fun onClick(v: View?) {
        host.host.owner.guide?.dismiss()
        host.host.view.performClick()
    }
}
