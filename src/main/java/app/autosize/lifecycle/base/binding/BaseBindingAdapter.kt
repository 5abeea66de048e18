/*
 * Adapts MultiType item binders to data binding: each bind hands the item to the holder's bind,
 * then flushes pending bindings so the row shows the new values at once.
 */
package app.autosize.lifecycle.base.binding

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import androidx.databinding.DataBindingUtil

abstract class BaseBindingAdapter<T: Any> : ItemViewBinder<T, RecyclerView.ViewHolder>() {


    /**
     * Holders must be BaseViewHolder2 instances, or this cast throws.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: T) {
        val wH = (holder as BaseViewHolder2<T, ViewDataBinding>)
        wH.bind(item)
        wH.binding.executePendingBindings()
    }


    abstract class BaseViewHolder2<T:Any,DB : ViewDataBinding>(view: View) : RecyclerView.ViewHolder(view){
        val binding: DB = DataBindingUtil.bind<DB>(view)!!

        abstract fun bind(item: T)

    }
}
