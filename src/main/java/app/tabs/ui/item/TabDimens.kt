/*
 * Holds two mutable, shared tab defaults: a text size of 14 and a colour resource id.
 */
package app.tabs.ui.item

import app.tabs.R
import app.text.decode.StringDecoder

object TabDimens {
    @JvmField var defaultTextSize: Float = 14.0f
    @JvmField var bottomTextResId: Int = R.color.kits_bottom_text

    init {
        StringDecoder.decode(byteArrayOf(), 137)
    }
}
