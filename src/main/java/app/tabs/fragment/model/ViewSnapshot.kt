/*
 * Groups a title with view references; plain class, so equality is by identity.
 */
package app.tabs.fragment.model

import android.view.View

class ViewSnapshot(
    @JvmField val title: String,
    @JvmField val anchor: View,
    @JvmField val headerViews: List<View>,
    @JvmField val footerViews: List<View>,
)
