/*
 * Wraps the ad view in a new FrameLayout and, when the ad has viewGroups, registers that frame
 * with it.
 */
package app.cleanup.worker

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.ad.sdk.core.session.view.ViewFactory
import app.ad.session.model.AdCreative

/** Shows the ad's media view in a plain frame and registers the frame as clickable. */
class DefaultViewFactory : ViewFactory {
    override fun createView(context: Context, parent: ViewGroup, ad: AdCreative): View {
        val frame = FrameLayout(context)
        (ad.adView.parent as? ViewGroup)?.removeView(ad.adView)
        // A view may have only one parent, hence the removal above.
        frame.addView(ad.adView)
        // With null viewGroups, the frame is returned unregistered.
        ad.viewGroups?.acceptPair(frame, mutableListOf(frame))
        return frame
    }
}
