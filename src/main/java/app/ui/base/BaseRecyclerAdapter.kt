/*
 * Adds an optional item click callback to DataListAdapter; because it is a fun interface, it can
 * be set from a lambda.
 */
package app.ui.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.widget.adapter.DataListAdapter

abstract class BaseRecyclerAdapter<T, VH : RecyclerView.ViewHolder> : DataListAdapter<T, VH>() {
    var itemClickListener: OnItemClickListener<T>? = null
    fun interface OnItemClickListener<in T> {
        fun onItemClick(view: View, position: Int, data: T)
    }

}
