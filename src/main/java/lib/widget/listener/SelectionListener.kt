/*
 * Builds the ad page view by wrapping the creative's own view in a new frame that fills its
 * parent.
 */
package lib.widget.listener

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.ad.sdk.core.session.view.ViewFactory
import app.ad.session.model.AdCreative

/** Fallback view of the full-screen ad page: a full-size frame that holds the creative's own view. */
class SelectionListener : ViewFactory {
    override fun createView(context: Context, parent: ViewGroup, ad: AdCreative): View {
        (ad.adView.parent as? ViewGroup)?.removeView(ad.adView)
        return FrameLayout(context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            addView(ad.adView)
        }
    }
}
