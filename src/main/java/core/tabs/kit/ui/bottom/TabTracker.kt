/*
 * Sends tab_show or tab_click to EventTracker with the tab type as text; for example, choosing tab
 * type 2 logs tab_click with type "2".
 */
package core.tabs.kit.ui.bottom

import android.content.Context
import app.proxy.startup.EventTracker

/** Reports a bottom tab being shown (tabs ready) or chosen. */
object TabTracker {
    fun track(context: Context, type: Int, shown: Boolean) {
        EventTracker.logEventWithParams(if (shown) "tab_show" else "tab_click", mapOf("type" to type.toString()))
    }
}
