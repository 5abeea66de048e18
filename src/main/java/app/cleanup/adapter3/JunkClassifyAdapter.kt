/*
 * Renders MineItemData rows from cleanup_item_junk_classify, showing the name, a checkbox look
 * chosen by flag, and a text built from a decoded prefix plus the formatted date and time of
 * timestamp. Only the checkbox listens for clicks, with debouncing, and the holder itself serves
 * as the listener. onClick forwards the view, the position and the item to itemClickListener. This
 * code never changes flag, so the checkbox look changes only when the item is bound again.
 */
package app.cleanup.adapter3

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.common.text.TextDecoder
import app.core.file.util.FileDeleter
import app.mine.model.MineItemData
import app.permission.ui2.setDebouncedClickListener
import app.resources.R
import app.resources.databinding.CleanupItemJunkClassifyBinding
import app.ui.binding.base.BindingAdapter

class JunkClassifyAdapter : BindingAdapter<MineItemData>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val root = inflater.inflate(R.layout.cleanup_item_junk_classify, parent, false)
        return JunkClassifyViewHolder(root)
    }


    inner class JunkClassifyViewHolder(root: View) : BindingViewHolder<Any, CleanupItemJunkClassifyBinding>(root), View.OnClickListener {
        init {
            (binding as CleanupItemJunkClassifyBinding).checkBox.setDebouncedClickListener(this)
        }
        override fun bindData(item: Any) {
            val data = (item as MineItemData)
            // Both branches set a drawable so a recycled row never shows the previous item's
            // checked state.
            if (data.flag) {
                (binding as CleanupItemJunkClassifyBinding).checkBox.setBackgroundResource(R.drawable.cleanup_box_round_sel)
            } else {
                (binding as CleanupItemJunkClassifyBinding).checkBox.setBackgroundResource(R.drawable.cleanup_box_round_nor)
            }
            (binding as CleanupItemJunkClassifyBinding).nameText.text = data.name
            (binding as CleanupItemJunkClassifyBinding).sizeText.text = StringBuilder()
                .append(TextDecoder.decode(byteArrayOf(), 217))
                .append(FileDeleter.formatDate(data.timestamp))
                .append(FileDeleter.formatTime(data.timestamp))
                .toString()
        }
        /**
         * The view here is always the checkbox, because it is the only view registered with this
         * listener.
         */
        override fun onClick(v: View) {
            itemClickListener?.onItemClick(v,layoutPosition,adapterItems[layoutPosition] as MineItemData)
        }
    }
}
