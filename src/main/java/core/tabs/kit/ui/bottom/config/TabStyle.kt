/*
 * Neither property stores anything itself: both read and write TabDimens fields directly, so a
 * value set here is shared with everything else that uses TabDimens.
 */
package core.tabs.kit.ui.bottom.config

import app.tabs.ui.item.TabDimens

/** Text style of the bottom tab views (kept in [TabDimens], which the tab views read). */
object TabStyle {
    var textSize: Float
        get() = TabDimens.defaultTextSize
        set(value) {
            TabDimens.defaultTextSize = value
        }

    var textColor: Int
        get() = TabDimens.bottomTextResId
        set(value) {
            TabDimens.bottomTextResId = value
        }
}
