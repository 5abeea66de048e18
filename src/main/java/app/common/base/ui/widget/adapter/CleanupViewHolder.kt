/*
 * View holder whose item view is the binding's root. Subclasses fill it in bindItem.
 */
package app.common.base.ui.widget.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/** View holder over a typed data binding; [bindItem] shows one item. */
abstract class CleanupViewHolder<B : ViewDataBinding>(val binding: B) : RecyclerView.ViewHolder(binding.root) {
    abstract fun bindItem(item: Any?, position: Int)
}
