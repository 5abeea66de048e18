/*
 * Holds at most one listener; setting a new one replaces the old, and null clears it.
 */
package app.ads.text

import android.widget.TextView

/** Holds the listener a page gives for text-scale changes. */
class TextScaleHelper {
    var listener: Listener? = null

    abstract class Listener {
        abstract fun onTextSizeChanged(tv: TextView, scale: Float)

        abstract fun onScaleChanged()
    }
}
