/*
 * Holds one ad creative; its constructor values are fixed and make up data-class equality, while
 * index, priority, view groups and click listener are mutable and left out of it.
 */
package app.ad.session.model

import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import app.media.model2.PairConsumer

public data class AdCreative(
    public val adId: Int,
    public val unitId: String,
    public val title: String,
    public val adView: View,
    public val layer: Int,
    public val keywords: List<String>?,
    public val landingUrl: String,
    public val brand: String,
    public val thumbnail: Bitmap?
) {
    public var index: Int = 0
    public var priority: Int = 0
    public var viewGroups: PairConsumer<ViewGroup, MutableList<View>>? = null
    public var clickListener: View.OnClickListener? = null
}
