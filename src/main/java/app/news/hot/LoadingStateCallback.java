/*
 * Load-more callback that, each time the list starts loading more, calls loadNews(false) on the
 * HotNewsFragment's view model.
 */
package app.news.hot;

import StringDecoder.widget.list.loadmore.LoadMoreCallback;

public final class LoadingStateCallback implements LoadMoreCallback {
    public final HotNewsFragment host;

    public LoadingStateCallback(final HotNewsFragment host) {
        this.host = host;
    }

    @Override
    public final void onLoadingStart() {
        host.getViewModel().loadNews(false);
    }
}
