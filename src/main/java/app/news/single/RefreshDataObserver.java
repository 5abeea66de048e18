/*
 * Observer for refresh results. It first stops the refresh spinner. On success with items, it
 * passes them through promoteTypeOne, attaches the adapter if none is set, closes the ad host
 * callbacks held by the current DpKeyPair items, and replaces the adapter contents with the
 * processed list. A failure is logged with its status and message. A failure, or a success with no
 * data, shows the empty view only when the adapter holds no items. Finally the tab lifecycle's
 * visibility follows the success flag.
 */
package app.news.single;

import java.util.List;

import app.ad.session.host.AdHostCallback;
import app.main.common.base.data.DpLogger;
import app.tabs.fragment.model.TabItem;
import app.tabs.fragment.model.TabLifecycle;
import app.logging.core.LogHelper;
import app.media.model2.Resource;
import app.ad.databinding.ListViews;
import app.ads.cpu.feed.ClassLinkerKt;
import app.dp.model.DpKeyPair;
import app.util.security.strings.codec.StringDecoder;

import androidx.lifecycle.Observer;
public final class RefreshDataObserver implements Observer {
    public final NewsSingleFragment fragment;

    public RefreshDataObserver(NewsSingleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        NewsSingleFragment fragment = this.fragment;
        Resource it = (Resource) o;
        NewsSingleFragment.Companion companion = NewsSingleFragment.Companion;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(fragment,
                StringDecoder.decode(new byte[]{}, 138));
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it,
                StringDecoder.decode(new byte[]{}, 76));
        ((ListViews) fragment.getBinding()).refreshLayout.setRefreshing(false);
        // The spinner has already been stopped for every outcome, so this branch only decides what
        // the list shows.
        if (it.isSuccess()) {
            List data = (List) it.getData();
            if (!(data == null || data.isEmpty())) {
                List<TabItem> items = ClassLinkerKt.promoteTypeOne(data);
                DpLogger instance2 = DpLogger.instance;
                LogHelper.info(instance2, oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(new byte[]{}, 250), oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(new byte[]{}, 5), null, 4, null);
                // The adapter is attached on the first non-empty refresh; an adapter that is
                // already set is left in place.
                if (((ListViews) fragment.getBinding()).recyclerView.getAdapter() == null) {
                    ((ListViews) fragment.getBinding()).recyclerView.setAdapter(fragment.getAdapter());
                }
                // Close what the current items hold before the list is replaced
                for (Object obj : fragment.getAdapter().getItems()) {
                    // Only DpKeyPair items carry an extra callback to close; other items are
                    // skipped, and a null extra is ignored.
                    if (obj instanceof DpKeyPair) {
                        DpKeyPair pair = (DpKeyPair) obj;
                        AdHostCallback adHostCallback = pair.extra;
                        if (adHostCallback != null) {
                            adHostCallback.close();
                        }
                    }
                }
                // The true argument, against false on the paging path, goes with replaceItems, so
                // the whole list is swapped out instead of appended to.
                fragment.getAdapter().replaceItems(((NewsSingleViewModel) fragment.getViewModel()).insertNewsItems(true, items));
            } else if (fragment.getAdapter().getItems().isEmpty()) {
                ((ListViews) fragment.getBinding()).emptyLayout.emptyView.setVisibility(0);
            }
        } else {
            DpLogger instance3 = DpLogger.instance;
            LogHelper.info(instance3, StringDecoder.decode(new byte[]{}, 217), StringDecoder.decode(new byte[]{}, 200) + it.getStatus() + StringDecoder.decode(new byte[]{}, 107) + it.getMessage(), null, 4, null);
            // The empty view appears only when nothing is on screen yet, so a failed refresh keeps
            // earlier items visible.
            if (fragment.getAdapter().getItems().isEmpty()) {
                ((ListViews) fragment.getBinding()).emptyLayout.emptyView.setVisibility(0);
            }
        }
        TabLifecycle tabLifecycle = fragment.getTabViewModel().getTabLifecycle();
        if (tabLifecycle != null) {
            // Visibility comes from isSuccess alone, so a success with empty data still marks the
            // tab visible while a failure hides it.
            tabLifecycle.setVisible(it.isSuccess());
        }
    }
}
