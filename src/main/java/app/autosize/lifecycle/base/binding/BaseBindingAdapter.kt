package app.autosize.lifecycle.base.binding

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.widget.adapter.BaseFeedAdapter
import androidx.databinding.DataBindingUtil as AppHub

abstract class BaseBindingAdapter<T: Any> : BaseFeedAdapter<T, RecyclerView.ViewHolder>() {


    @Suppress("UNCHECKED_CAST")
    override fun convert(holder: RecyclerView.ViewHolder, item: T) {
        val wH = (holder as BaseViewHolder2<T, ViewDataBinding>)
        wH.bind(item)
        wH.binding.ooOo0OoO()
    }


    abstract class BaseViewHolder2<T:Any,DB : ViewDataBinding>(view: View) : RecyclerView.ViewHolder(view){
        val binding: DB = AppHub.getBinding<DB>(view)!!

        abstract fun bind(item: T)

    }
}
