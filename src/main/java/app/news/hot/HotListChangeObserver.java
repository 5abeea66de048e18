/*
 * Applies each result of a full hot-news list load to a HotNewsFragment's views and list holder.
 * Every result first stops the refresh spinner. A success with items promotes some items, attaches
 * the holder as the adapter if none is set, closes ad callbacks held by the current items and then
 * replaces the list with the view model's ad-inserted version. A failure, or a success with no
 * items, only shows the empty view when the list is already blank. Finally the tab lifecycle's
 * visibility follows whether the load succeeded.
 */
package app.news.hot;

import android.view.View;

import java.util.List;

import app.guard.text.codec.StringCipher;
import app.media.model2.Resource;
import app.news.core.sdk.DpLogger;
import app.ad.session.host.AdHostCallback;
import app.image.request.LogLevel;
import app.tabs.fragment.model.TabItem;
import app.tabs.fragment.model.TabLifecycle;
import app.dp.model.DpKeyPair;
import app.ads.cpu.feed.ClassLinkerKt;

import androidx.lifecycle.Observer;
import StringDecoder.text.TextCipher;

public final class HotListChangeObserver implements Observer {
    public final HotNewsFragment host;

    public HotListChangeObserver(final HotNewsFragment host) {
        this.host = host;
    }

    @Override
    public final void onChanged(final Object t) {
        // Unchecked cast: the observer must only be registered on a LiveData that emits
        // Resource<List<TabItem>>.
        final Resource<List<TabItem>> response = (Resource<List<TabItem>>) t;
        // Stopped before branching so that success and failure both end the pull-to-refresh
        // animation.
        host.getBinding().refreshLayout.setRefreshing(false);
        if (response.isSuccess()) {
            final List<TabItem> data = response.getData();
            final boolean noData = data == null || data.isEmpty();
            if (noData) {
                // Items already on screen are kept when a refresh returns nothing; the empty view
                // appears only for a blank list.
                if (host.getStateHolder().getItems().isEmpty()) {
                    host.getBinding().emptyLayout.emptyView.setVisibility(View.VISIBLE);
                }
            } else {
                final List<TabItem> adsData = ClassLinkerKt.promoteTypeOne(data);
                DpLogger.LogHelper.info(LogLevel.error, TextCipher.decode(new byte[]{}, 72),
                        TextCipher.decode(new byte[]{}, 167), null, 4, null);
                // The holder is attached only once, on the first non-empty result; later results
                // reuse it.
                if (host.getBinding().recyclerView.getAdapter() == null) {
                    host.getBinding().recyclerView.setAdapter(host.getStateHolder());
                }
                // release the ad holders of the current items before the list is replaced
                for (final Object item : host.getStateHolder().getItems()) {
                    if (item instanceof DpKeyPair) {
                        final AdHostCallback extra = ((DpKeyPair) item).extra;
                        if (extra != null) {
                            extra.close();
                        }
                    }
                }
                // insertAds gets true here, while LoadMoreObserver passes false when appending a
                // page.
                host.getStateHolder().replaceItems(host.getViewModel().insertAds(true, adsData));
            }
        } else {
            DpLogger.LogHelper.info(LogLevel.error, StringCipher.decode(new byte[]{}, 14),
                    StringCipher.decode(new byte[]{}, 228) + response.getStatus()
                    + StringCipher.decode(new byte[]{}, 56) + response.getMessage(), null, 4, null);
            if (host.getStateHolder().getItems().isEmpty()) {
                host.getBinding().emptyLayout.emptyView.setVisibility(View.VISIBLE);
            }
        }
        // Runs for every result, so a failed load calls setVisible(false) and any success, even an
        // empty one, calls setVisible(true).
        TabLifecycle lifecycle = host.getViewModel().getTabLifecycle();
        if (lifecycle != null) {
            lifecycle.setVisible(response.isSuccess());
        }
    }
}
