/*
 * On a row tap, flips that item's flag, reports the new value through onExpandedChanged, then
 * refreshes headerList.
 */
package cleanup.junk.header

import android.view.View
import app.mine.model.MineItemData
import app.ui.base.BaseRecyclerAdapter

class SelectionToggleListener(private val owner: JunkSectionView) :
    BaseRecyclerAdapter.OnItemClickListener<MineItemData> {

    override fun onItemClick(view: View, position: Int, mineItemData: MineItemData) {
        // The flip comes first so the callback receives the updated flag.
        owner.items[position].flag = !owner.items[position].flag
        owner.onExpandedChanged.invoke(owner.items[position].flag, owner.items[position])
        owner.headerList.notifyDataSetChanged()
    }
}
