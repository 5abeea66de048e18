/*
 * Flips the bound item's flag on tap, then passes the new value, the list item at the row's
 * current position and that position to the adapter's onItemToggled callback.
 */
package app.cleanup.adapter3

import android.view.View
import app.mine.model.ItemListState

// 实现 OnClickListener 并传入所需参数
class ToggleClickListener(
    val holder: CleanupAdapter.CleanupViewHolder,
    val item: ItemListState
) : View.OnClickListener {

    override fun onClick(v: View) {
        // 切换状态
        item.flag = !item.flag
        val selected = item.flag

        // 调用回调
        holder.adapter.onItemToggled(selected, holder.adapter.adapterItems[holder.layoutPosition] as ItemListState, holder.layoutPosition)
    }

}
