package app.news.hot;

import android.view.View;

import java.util.List;

import app.guard.text.codec.StringCipher;
import app.news.core.data.PhraseViewModel;
import app.news.core.sdk.DpLogger;
import app.news.core.sdk.ad.holder.AdHolder;
import app.image.request.LogLevel;
import app.tabs.fragment.model.TabItem;
import app.tabs.fragment.model.TabLifecycle;
import app.dp.model.DpKeyPair;
import app.ads.cpu.feed.ClassLinker;

import androidx.lifecycle.Observer;
import StringDecoder.text.TextCipher;

public final class HotListChangeObserver implements Observer {
    public final HotNewsFragment host;

    public HotListChangeObserver(final HotNewsFragment host) {
        this.host = host;
    }

    @Override
    public final void onChanged(final Object t) {
        final PhraseViewModel<List<TabItem>> response = (PhraseViewModel<List<TabItem>>) t;
        host.getBinding().refreshLayout.setRefreshing(false);
        if (response.isSuccess()) {
            final List<TabItem> data = response.data;
            final boolean noData = data == null || data.isEmpty();
            if (noData) {
                if (host.getStateHolder().items.isEmpty()) {
                    host.getBinding().emptyLayout.emptyView.setVisibility(View.VISIBLE);
                }
            } else {
                final List<TabItem> adsData = ClassLinker.instance.promoteTypeOne(data);
                DpLogger.LogHelper.info(LogLevel.error, TextCipher.decode(new byte[]{}, 72),
                        TextCipher.decode(new byte[]{}, 167), null, 4, null);
                if (host.getBinding().recyclerView.getAdapter() == null) {
                    host.getBinding().recyclerView.setAdapter(host.getStateHolder());
                }
                // release the ad holders of the current items before the list is replaced
                for (final Object item : host.getStateHolder().items) {
                    if (item instanceof DpKeyPair) {
                        final AdHolder extra = ((DpKeyPair) item).extra;
                        if (extra != null) {
                            extra.close();
                        }
                    }
                }
                host.getStateHolder().replaceItems(host.getViewModel().insertAds(true, adsData));
            }
        } else {
            DpLogger.LogHelper.info(LogLevel.error, StringCipher.decode(new byte[]{}, 14),
                    StringCipher.decode(new byte[]{}, 228) + response.status
                    + StringCipher.decode(new byte[]{}, 56) + response.message, null, 4, null);
            if (host.getStateHolder().items.isEmpty()) {
                host.getBinding().emptyLayout.emptyView.setVisibility(View.VISIBLE);
            }
        }
        TabLifecycle lifecycle = host.getViewModel().lifecycle;
        if (lifecycle != null) {
            lifecycle.setVisible(response.isSuccess());
        }
    }
}
