/*
 * Subclasses bind each item in bindItem, which onBindViewHolder calls with the same holder and
 * item.
 */
package app.widget.adapter

import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder

/**
 * 列表项绑定基类: 每一项交给 [bindItem]
 */
abstract class DataListAdapter<T, VH : RecyclerView.ViewHolder> : ItemViewBinder<T, VH>() {

    abstract fun bindItem(holder: VH, item: T)

    override fun onBindViewHolder(holder: VH, item: T) {
        bindItem(holder, item)
    }
}
