/*
 * A TabLayout whose textScale setter resizes the tab titles at once.
 */
package app.ads.tabs

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import com.google.android.material.tabs.TabLayout
import com.tz.gg.kits.textscale.TextScaleTextView

/** The tab host's tab bar; [textScale] scales the titles of its tabs. */
class NewsTabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : TabLayout(context, attrs) {
    var textScale: Float = 1f
        set(value) {
            field = value
            // Only tabs present at this moment are resized; the setter does nothing for tabs added
            // afterwards.
            for (i in 0 until tabCount) {
                // Tabs whose custom view is not a TextScaleTextView are skipped.
                val title = getTabAt(i)?.customView as? TextScaleTextView ?: continue
                // The size in dip is base size times scale, so base 14 at scale 1.5 gives 21.
                title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, title.scaler.baseTextSize * value)
            }
        }
}
