/*
 * A view holder base whose item view is the binding's root; subclasses fill it for each item in
 * bind.
 */
package app.base.framework.core.common.list

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/** View holder over a data binding, bound to one item at a time. */
abstract class CleanupViewHolder<T>(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
    abstract fun bind(item: T, position: Int)
}
