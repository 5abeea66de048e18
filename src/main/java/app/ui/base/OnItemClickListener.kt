package app.ui.base

import android.view.View

fun interface OnItemClickListener<T> {
    fun onItemClick(view: View, position: Int, item: T)
}
