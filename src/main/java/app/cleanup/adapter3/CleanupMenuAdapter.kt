/*
 * Builds RecyclerView rows for a list of Part items by inflating cleanup_item_menu and filling the
 * icon, title, summary and action view from each part. Clicks are debounced and passed to the
 * adapter's itemClickListener along with the row position and its Part. A part whose extra is
 * missing or has a zero timeMillis gets a plain title, no action background and a non-clickable
 * row. Otherwise the row stays clickable, the title gets the formatted date and time appended, and
 * the action view gets the selected button shape.
 */
package app.cleanup.adapter3

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.common.text.TextDecoder
import app.core.file.util.FileDeleter
import app.mine.model.Part
import app.permission.ui2.setDebouncedClickAction
import app.resources.R
import app.resources.databinding.CleanupItemMenuBinding
import app.security.strings.StringDecoder
import app.ui.binding.base.BindingAdapter

class CleanupMenuAdapter : BindingAdapter<Part>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val root = inflater.inflate(R.layout.cleanup_item_menu, parent, false)
        return MenuViewHolder(root)
    }

    inner class MenuViewHolder(root: View) : BindingViewHolder<Any, CleanupItemMenuBinding>(root) {
        init {
            // The position is read when the click happens, so this listener, set once per holder,
            // still points at the item the recycled row currently shows.
            root.setDebouncedClickAction { itemClickListener?.onItemClick(it, layoutPosition, adapterItems[layoutPosition] as Part) }
        }
        override fun bindData(item: Any) {

            val bian = (item as Part)
            (binding as CleanupItemMenuBinding).icon.setBackgroundResource(bian.index)
            val last = bian.extra
            // A zero timeMillis is treated exactly like having no extra at all.
            if (last == null || last.timeMillis == 0L) {
                (binding as CleanupItemMenuBinding).titleText.text = bian.title
                (binding as CleanupItemMenuBinding).actionView.setText(TextDecoder.decode(byteArrayOf(), 74))
                (binding as CleanupItemMenuBinding).actionView.background = null
                // Clickability is set in both branches because holders are reused; without this a
                // row would keep the previous item's state.
                itemView.isClickable = false
            } else {
                itemView.isClickable = true
                (binding as CleanupItemMenuBinding).titleText.text = StringBuilder()
                    .append(bian.title)
                    .append(StringDecoder.decode(byteArrayOf(), 28))
                    .append(FileDeleter.formatDate(last.timeMillis))
                    .append(FileDeleter.formatTime(last.timeMillis))
                    .toString()
                (binding as CleanupItemMenuBinding).actionView.text = StringDecoder.decode(byteArrayOf(), 158)
                (binding as CleanupItemMenuBinding).actionView.setBackgroundResource(R.drawable.cleanup_shape_btn_sel)
            }
            (binding as CleanupItemMenuBinding).summaryText.text = bian.summary
        }
    }
}
