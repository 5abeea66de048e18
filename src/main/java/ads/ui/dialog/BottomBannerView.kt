/*
 * On a click it reuses the builder's popup if one exists and builds one otherwise. It then
 * disables the anchor and shows the popup below it, so the anchor stays disabled until other code
 * turns it back on.
 */
package ads.ui.dialog

import android.view.View
import com.app.main.ui.dialog.popup.builder.PopupBuilder

/** Click on the popup button: shows the built popup under it and keeps the button off until the popup goes. */
class BottomBannerView(private val builder: PopupBuilder, private val anchor: View) : View.OnClickListener {
    override fun onClick(v: View) {
        val popup = builder.popup ?: builder.build()
        anchor.isEnabled = false
        popup.showAsDropDown(anchor)
    }
}
