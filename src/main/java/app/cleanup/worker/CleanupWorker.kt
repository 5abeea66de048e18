/*
 * Returns the ad's own view after detaching it from any earlier parent.
 */
package app.cleanup.worker

import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.ad.sdk.core.session.view.ViewFactory
import app.ad.session.model.AdCreative

/** For ads the SDK renders itself: hands out the SDK's own view. */
class CleanupWorker : ViewFactory {
    override fun createView(context: Context, parent: ViewGroup, ad: AdCreative): View {
        (ad.adView.parent as? ViewGroup)?.removeView(ad.adView)
        // Detaching first avoids the exception Android throws when a view that has a parent is
        // added elsewhere.
        return ad.adView
    }
}
