/*
 * Swipe-to-refresh handler that asks the fragment's page loader to fetch pages again.
 */
package app.ads.tabs

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class PullRefreshListener(@JvmField val presenter: NewsFeedListFragment) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        // The true argument is passed on every pull-to-refresh.
        presenter.pageLoader.fetchPages(true)
    }
}
