/*
 * Handles taps in the recommendation list by calling the tapped ScenesGuide's checkAndShow with
 * the owning section's context.
 */
package cleanup.junk.header

import android.view.View
import scenes.guide.ScenesGuide
import app.ui.base.BaseRecyclerAdapter

class ItemClickListener(private val section: RecommendSection) : BaseRecyclerAdapter.OnItemClickListener<ScenesGuide> {
    /** item 点击事件 */
    override fun onItemClick(view: View, position: Int, item: ScenesGuide) {
        item.checkAndShow(section.context)
    }
}
