/*
 * AsyncListDiffer compares each submitted list with the shown one off the main thread. When the
 * comparison ends, the listener copies the new list into the adapter's items, and
 * AdapterListUpdateCallback sends only the row changes.
 */
package app.lib.base.common.core.adapter

import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import com.drakeet.multitype.MultiTypeAdapter

/**
 * Multi-type list adapter whose lists are handed in through [listAdapter]: each new list is diffed
 * against the shown one and only the changed rows are updated.
 */
open class TypedItemAdapter : MultiTypeAdapter() {

    var listAdapter: AsyncListDiffer<Any>? = AsyncListDiffer(
        AdapterListUpdateCallback(this),
        AsyncDifferConfig.Builder(SameItemDiff).build()
    ).apply {
        // items must match the rows the callback reports. Without this copy, the adapter's count
        // would disagree with the insertions and removals it announces.
        addListListener { _, current -> items = current }
    }

    private object SameItemDiff : DiffUtil.ItemCallback<Any>() {
        /**
         * Identity and contents both use equals. An item whose equals result changes is therefore
         * removed and re-added rather than updated in place.
         */
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem

        @android.annotation.SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
    }
}
