/*
 * Applies a tapped sort option: stores its key as the popup label, enables only items with that
 * key, then redraws and closes the popup.
 */
package app.cleanup.ui

import android.view.View
import app.mine.model.Setting
import app.ui.base.OnItemClickListener
import codec.strings.TextDecoder

class ItemClickHandler(@JvmField val popup: SortPopupWindow) : OnItemClickListener<Setting> {

    override fun onItemClick(view: View, position: Int, item: Setting) {
        // This is set first because the loop below compares every item's key against it.
        popup.label = item.key

        val items = popup.adapter.items ?: throw NullPointerException(TextDecoder.decode(byteArrayOf(), 160))
        items.forEach { s ->
            (s as Setting).enabled = if (popup.label == s.key) true else false
        }
        item.values()
        popup.adapter.notifyDataSetChanged()
        popup.dismiss()
    }

}
