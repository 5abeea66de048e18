/*
 * Pull-to-refresh listener that sends every swipe to HotNewsFragment.refreshData, the same method
 * the reload button calls.
 */
package app.news.hot;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final HotNewsFragment host;

    public RefreshListener(final HotNewsFragment host) {
        this.host = host;
    }

    @Override
    public final void onRefresh() {
        host.refreshData();
    }
}
