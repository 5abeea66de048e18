/*
 * Every property has a default, so ItemModel() is valid, and data-class equality compares all
 * seven properties.
 */
package app.media.model2

import android.graphics.drawable.Drawable

data class ItemModel(
    var type: Int = 0,
    var title: String = "",
    var subtitle: String = "",
    var icon: Drawable? = null,
    var timeMillis: Long = 0,
    var tags: MutableList<TrackInfo>? = null,
    var labelPair: LabelPair? = null,
)
