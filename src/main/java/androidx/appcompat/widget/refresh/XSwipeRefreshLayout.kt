/*
 * Puts one scroll listener on every RecyclerView child. When a downward scroll reaches the bottom,
 * the state moves to LOADING and the LoadMoreCallback is called once. The caller must set the
 * state back to NORMAL to allow the next load, or set NO_MORE to stop further loads.
 */
package androidx.appcompat.widget.refresh

import StringDecoder.widget.list.loadmore.LoadMoreCallback
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * Pull-to-refresh layout that also asks for the next page when its list is scrolled to the end.
 */
class XSwipeRefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SwipeRefreshLayout(context, attrs) {

    enum class LoadState { NORMAL, LOADING, NO_MORE }

    private var loadState = LoadState.NORMAL
    private var loadListener: LoadMoreCallback? = null

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // dy > 0 limits this to downward scrolls; canScrollVertically(1) is false once the
            // list cannot move any further down.
            if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                startLoading()
            }
        }
    }

    fun setOnLoadListener(listener: LoadMoreCallback?) {
        loadListener = listener
    }

    fun setLoadState(state: LoadState) {
        loadState = state
    }

    fun getLoadState(): LoadState = loadState

    private fun startLoading() {
        val listener = loadListener ?: return
        // Skips the call while a load is running, after NO_MORE, during a pull-to-refresh or when
        // no listener is set, so one arrival at the bottom yields at most one call.
        if (loadState != LoadState.NORMAL || isRefreshing) return
        loadState = LoadState.LOADING
        listener.onLoadingStart()
    }

    override fun onViewAdded(child: View?) {
        super.onViewAdded(child)
        if (child is RecyclerView) {
            // Removing the listener first keeps it from being registered twice when the same list
            // is added again.
            child.removeOnScrollListener(scrollListener)
            child.addOnScrollListener(scrollListener)
        }
    }
}
