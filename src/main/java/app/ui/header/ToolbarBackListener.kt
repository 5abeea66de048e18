/*
 * Forwards any click to the toolbar listener's onWalletClick, and does nothing when no listener is
 * set.
 */
package app.ui.header

import android.view.View
import com.mc.cpyr.lib_common.widgets.header.CommonHeaderToolbar

class ToolbarBackListener(@JvmField val toolbar: CommonHeaderToolbar) : View.OnClickListener {
    override fun onClick(v: View?) {
        toolbar.toolbarListener?.onWalletClick()
    }
}
