package app.cleanup.ui

import android.view.View
import app.mine.model.Setting
import app.ui.base.OnItemClickListener
import codec.strings.TextDecoder

class ItemClickHandler(@JvmField val popup: SortPopupWindow) : OnItemClickListener<Setting> {

    override fun onItemClick(view: View, position: Int, item: Setting) {
        popup.label = item.keyLabel

        val items = popup.adapter.items ?: throw NullPointerException(TextDecoder.decode(byteArrayOf(), 160))
        items.forEach { s ->
            s.check = if (popup.label == s.keyLabel) true else false
        }
        item.click()
        popup.adapter.notifyDataSetChanged()
        popup.dismiss()
    }

}
