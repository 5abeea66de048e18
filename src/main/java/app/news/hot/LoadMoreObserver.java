/*
 * Handles each paging result for HotNewsFragment. A null or empty page puts the refresh layout
 * into its no-more state; otherwise the layout returns to its normal load state and the page, with
 * ads inserted by the view model, is appended to the list holder.
 */
package app.news.hot;

import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;

import java.util.List;

import app.guard.text.codec.StringCipher;
import app.media.model2.Resource;
import app.news.core.sdk.DpLogger;
import app.image.request.LogLevel;
import app.tabs.fragment.model.TabItem;

import androidx.lifecycle.Observer;
import StringDecoder.text.TextCipher;

public final class LoadMoreObserver implements Observer {
    public final HotNewsFragment host;

    public LoadMoreObserver(final HotNewsFragment host) {
        this.host = host;
    }

    @Override
    public final void onChanged(final Object t) {
        final Resource<List<TabItem>> response = (Resource<List<TabItem>>) t;
        final List<TabItem> items = response.getData();
        DpLogger.LogHelper.info(LogLevel.error, TextCipher.decode(new byte[]{}, 33),
                StringCipher.decode(new byte[]{}, 187), null, 4, null);
        // The status is not checked, so a failed result without items also ends paging.
        if (items == null || items.isEmpty()) {
            host.getBinding().refreshLayout.setLoadState(XSwipeRefreshLayout.LoadState.NO_MORE);
        } else {
            host.getBinding().refreshLayout.setLoadState(XSwipeRefreshLayout.LoadState.NORMAL);
            host.getStateHolder().addItems(host.getViewModel().insertAds(false, items));
        }
    }
}
