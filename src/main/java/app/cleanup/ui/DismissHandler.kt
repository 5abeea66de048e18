/*
 * Restores the owner's expand icon to the down-arrow background whenever the popup closes.
 */
package app.cleanup.ui

import android.widget.PopupWindow
import app.cleanup.colors.CleanupColors

class DismissHandler(@JvmField val owner: ExpandableTabView) : PopupWindow.OnDismissListener {

    override fun onDismiss() {
        owner.expandIcon?.setBackgroundResource(CleanupColors.cleanup_icon_arrow_down_white)
    }
}
