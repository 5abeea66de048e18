/*
 * A horizontal, non-reversed LinearLayoutManager that also defines two callback types, one for a
 * selected item and one for a tapped item, each given the list, the item view and its position.
 */
package com.vellafen.gallery.view

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** Horizontal strip of the gallery pages; tells which item got centred and which was tapped. */
class GalleryLayoutManager(context: Context) : LinearLayoutManager(context, HORIZONTAL, false) {

    interface OnItemSelectedListener {
        fun onItemSelected(recyclerView: RecyclerView, view: View, i: Int)
    }

    interface OnItemClickListener {
        fun onItemClick(recyclerView: RecyclerView?, view: View?, position: Int)
    }
}
