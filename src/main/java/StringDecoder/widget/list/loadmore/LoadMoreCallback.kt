/*
 * XSwipeRefreshLayout calls onLoadingStart after switching to LOADING, and it makes no new call
 * until its state returns to NORMAL.
 */
package StringDecoder.widget.list.loadmore

/** Called when a list has been scrolled to its end and the next page should be loaded. */
interface LoadMoreCallback {
    fun onLoadingStart()
}
