/*
 * Holds the hot news list: replaceItems swaps it and redraws everything, while addItems appends
 * and announces only the new rows.
 */
package app.ads.cpu.feed

import com.drakeet.multitype.MultiTypeAdapter

/** List adapter of the hot news page: the list is replaced on refresh and grows on load-more. */
class FeedAdapter : MultiTypeAdapter() {

    fun replaceItems(list: List<Any>) {
        items = list
        notifyDataSetChanged()
    }

    fun addItems(list: List<Any>) {
        // The old size is the first new position, so 10 rows plus 5 inserts positions 10 to 14.
        val start = items.size
        items = items + list
        notifyItemRangeInserted(start, list.size)
    }
}
