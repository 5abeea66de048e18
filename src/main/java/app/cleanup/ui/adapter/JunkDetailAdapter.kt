/*
 * Shows Setting items as rows inflated from the junk detail parent layout. Each row's holder
 * listens for debounced taps on both the whole row and its icon, and forwards them to the
 * adapter's item click listener with the row's position and item.
 */
package app.cleanup.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.cleanup.R
import app.cleanup.databinding.JunkDetailBinding
import app.mireria.model.Setting
import app.permission.ui2.setDebouncedClickListener
import app.text.FileDeleter
import app.ui.binding.base.BindingAdapter

class JunkDetailAdapter : BindingAdapter<Setting>() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
    ): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.cleanup_item_junk_detail_parent, parent, false)
        return JunkDetailViewHolder(view)
    }

    inner class JunkDetailViewHolder(itemView: View) : BindingViewHolder<Setting, JunkDetailBinding>(itemView),
        View.OnClickListener {

        init {
            // The holder is its own listener, so taps on the row and on the icon both reach
            // onClick, and v tells which view was tapped.
            itemView.setDebouncedClickListener(this)
            (binding as JunkDetailBinding).icon.setDebouncedClickListener(this)
        }

        override fun bindData(item: Setting) {
            (binding as JunkDetailBinding).setItem(item)
            (binding as JunkDetailBinding).label.text = FileDeleter.formatTimestamp(item.timestamp)
        }

        override fun onClick(v: View) {
            // With no listener set, taps are ignored; layoutPosition indexes adapterItems to find
            // the item shown in this row.
            itemClickListener?.let { listener ->
                val position = layoutPosition
                listener.onItemClick(v, position, adapterItems[position] as Setting)
            }
        }
    }
}
