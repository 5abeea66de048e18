/*
 * Creates a new BadgeTabView for each tab, copying the item's title resource and label into it;
 * the position is unused.
 */
package app.kits.tab.badge

import android.content.Context
import android.view.View
import app.media.model2.TriFunction
import app.tabs.ui.item.TabItem

object BadgeViewFactory : TriFunction<Context, Int, TabItem, View> {

  override fun applyTriple(context: Context, position: Int, item: TabItem): View =
    BadgeTabView(context).apply {
      mResId = item.getTitleRes()
      mName = item.label
    }
}
