/*
 * A MultiType adapter whose items property is backed by an AsyncListDiffer. Assigning items
 * submits the new list to be diffed in the background, and reading items returns the differ's
 * current list.
 */
package app.wallpaper.detail.pager

import android.annotation.SuppressLint
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import com.drakeet.multitype.MultiTypeAdapter

/** A multi-type list whose items are replaced through a differ, so only the changed rows are redrawn. */
class WallpaperListAdapter : MultiTypeAdapter() {

    val differ: AsyncListDiffer<Any>? = AsyncListDiffer(this, SameItem)

    /**
     * A read right after an assignment can still return the old list until the diff has finished.
     */
    override var items: List<Any>
        get() = differ!!.currentList
        set(value) {
            differ!!.submitList(value)
        }

    private object SameItem : DiffUtil.ItemCallback<Any>() {
        /**
         * Equality decides both identity and contents, so an item changed in place but still equal
         * is not redrawn.
         */
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
    }
}
