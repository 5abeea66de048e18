/*
 * Refreshes the recycled-items screen whenever the observed data changes. It copies the new list
 * into the owner's selectedItems, then shows only the empty layout when that list is empty, or the
 * header, content and actions otherwise. Finally it hands selectedItems to the adapter and redraws
 * it.
 */
package app.gallery.preview

import android.view.View
import androidx.lifecycle.Observer
import app.media.model.MediaItem2 as Item

/**
 * RecycledFragment 中列表数据变化时的观察者
 */
class ListChangeObserver2(private val owner: RecycledFragment) : Observer<List<Item>> {
    override fun onChanged(list: List<Item>?) {
        owner.selectedItems.clear()
        // A null list throws here rather than being treated as empty.
        owner.selectedItems.addAll(list!!)

        val binding = owner.binding

        if (owner.selectedItems.isEmpty()) {
            // 列表为空时只显示空布局
            binding.emptyLayout.visibility = View.VISIBLE
            binding.headerView.visibility = View.GONE
            binding.contentView.visibility = View.GONE
            binding.actionView.visibility = View.GONE
        } else {
            binding.emptyLayout.visibility = View.GONE
            binding.headerView.visibility = View.VISIBLE
            binding.contentView.visibility = View.VISIBLE
            binding.actionView.visibility = View.VISIBLE
        }

        // The adapter receives the same list object, not a copy.
        owner.adapter.items = owner.selectedItems
        owner.adapter.notifyDataSetChanged()
    }
}
