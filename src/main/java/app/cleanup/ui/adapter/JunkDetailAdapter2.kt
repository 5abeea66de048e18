/*
 * Shows each SessionHolder as a child row in a list. onCreateViewHolder inflates the child layout
 * into a ChildHolder, and bindData fills the icon, title, optional summary and formatted size from
 * the item's source. A tap on the remove button goes to the adapter's item click listener, with
 * the row's position and item.
 */
package app.cleanup.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.common.util.FileDeleter
import app.mireria.LayoutRes
import app.mireria.databinding.JunkDetailBinding
import app.mireria.model.SessionHolder
import app.permission.ui2.setDebouncedClickListener
import app.ui.binding.base.BindingAdapter

/**
 * Adapter for junk detail child items
 */
class JunkDetailAdapter2 : BindingAdapter<SessionHolder>() {
    override fun onCreateViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        return ChildHolder(layoutInflater.inflate(LayoutRes.cleanup_item_junk_detail_child, parent, false))
    }

    inner class ChildHolder(itemView: View) : BindingViewHolder<SessionHolder, JunkDetailBinding>(itemView), View.OnClickListener {
        init {
            (binding as JunkDetailBinding).removeButton.setDebouncedClickListener(this)
        }

        override fun bindData(item: SessionHolder) {
            val bind: JunkDetailBinding = binding as JunkDetailBinding
            bind.session = item
            bind.icon.setImageDrawable(item.source.icon)
            bind.title.text = item.source.title
            val summaryText = item.source.subtitle
            // An empty subtitle sets the summary to GONE so it takes no space. Both branches set
            // visibility because holders are recycled, and a reused row could otherwise keep
            // another item's state.
            if (summaryText.isNotEmpty()) {
                bind.summary.visibility = View.VISIBLE
                bind.summary.text = summaryText
            } else {
                bind.summary.visibility = View.GONE
            }
            val size: String = FileDeleter.formatSize(item.source.timeMillis)
            bind.size.text = size
        }

        override fun onClick(v: View) {
            itemClickListener?.let {
                val layoutPosition = layoutPosition
                // layoutPosition indexes adapterItems directly, so that list must match what is on
                // screen. When no listener is set, the tap is ignored.
                it.onItemClick(v, layoutPosition, adapterItems[layoutPosition] as SessionHolder)
            }
        }
    }
}
