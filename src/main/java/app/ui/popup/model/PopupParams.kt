/*
 * Holds popup settings: anchor view, size, alpha (255 by default), focusability and clipping,
 * which starts enabled.
 */
package app.ui.popup.model

import android.view.View

class PopupParams {
    @JvmField
    var anchor: View? = null
    @JvmField
    var width = 0
    @JvmField
    var height = 0
    @JvmField
    var alpha = 255
    @JvmField
    var focusable = false
    @JvmField
    var clippingEnabled = true
}
