/*
 * Recycler adapter base in which each holder wraps a data binding attached to its item view.
 * bindItem casts the holder to BindingViewHolder and lets the subclass fill the binding in
 * bindData. It then executes pending bindings, so the item views update at once rather than at the
 * next frame.
 */
package app.ui.binding.base

import android.view.View

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import app.ui.base.BaseRecyclerAdapter

import androidx.databinding.DataBindingUtil

/**
 * 使用binding的Adapter
 */
abstract class BindingAdapter<T> : BaseRecyclerAdapter<T, RecyclerView.ViewHolder>() {
    override fun bindItem(holder: RecyclerView.ViewHolder, item: T) {
        val vh = holder as BindingViewHolder<T, *>
        vh.bindData(item)
        // Without this, a recycled view could briefly be drawn with the previous item's values.
        vh.binding.executePendingBindings()
    }

    abstract class BindingViewHolder<T, DB : ViewDataBinding>(view: View) :
        RecyclerView.ViewHolder(view) {
        @JvmField
        val binding: DB = DataBindingUtil.bind<DB>(view)!!

        abstract fun bindData(item: T)

        /** Runs [block] on this holder's binding as [B]. */
        @Suppress("UNCHECKED_CAST")
        fun <B> binding(block: B.() -> Unit) = (binding as B).block()
    }
}
