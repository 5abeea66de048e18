/*
 * Returns the ad's own view after detaching it from any previous parent and applying the
 * configured padding.
 */
package org.widget.recycler

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import app.ad.sdk.core.session.view.ViewFactory
import app.ad.session.model.AdCreative

/** Hands out the SDK's own ad view, spaced by [padding] inside the list. */
class CleanupWorker(val padding: Rect) : ViewFactory {
    override fun createView(context: Context, parent: ViewGroup, ad: AdCreative): View {
        (ad.adView.parent as? ViewGroup)?.removeView(ad.adView)
        // The Rect's sides are used as paddings in pixels; for example, left 8 gives 8 px of left
        // padding.
        ad.adView.setPadding(padding.left, padding.top, padding.right, padding.bottom)
        return ad.adView
    }
}
