/*
 * Observer for a page of appended list data. It casts each emitted value to a Resource, reads its
 * data list and logs receipt. A null or empty page switches the refresh layout's load state to
 * NO_MORE. Otherwise the state is reset to NORMAL and the view model's processed items are
 * appended to the fragment's adapter.
 */
package app.news.single;

import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;

import java.util.List;

import app.main.common.base.data.DpLogger;
import app.logging.core.LogHelper;
import app.media.model2.Resource;
import app.ad.databinding.ListViews;

import androidx.lifecycle.Observer;
public final class ListDataObserver implements Observer {
    public final NewsSingleFragment fragment;

    public ListDataObserver(NewsSingleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        NewsSingleFragment fragment = this.fragment;
        Resource it = (Resource) o;
        NewsSingleFragment.Companion companion = NewsSingleFragment.Companion;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(fragment,
                oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(new byte[]{}, 50));
        List data = (List) it.getData();
        DpLogger instance = DpLogger.instance;
        LogHelper.info(instance, oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(new byte[]{}, 13), oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(new byte[]{}, 107), null, 4, null);
        // A null list and an empty list are handled alike, and both end paging with NO_MORE;
        // unlike the refresh observer, no success check is made first.
        if (data == null || data.isEmpty()) {
            ((ListViews) fragment.getBinding()).refreshLayout.setLoadState(XSwipeRefreshLayout.LoadState.NO_MORE);
        } else {
            ((ListViews) fragment.getBinding()).refreshLayout.setLoadState(XSwipeRefreshLayout.LoadState.NORMAL);
            // insertNewsItems gets false here, against true on the refresh path, and its result is
            // appended with addItems instead of replacing what the adapter already holds.
            fragment.getAdapter().addItems(((NewsSingleViewModel) fragment.getViewModel()).insertNewsItems(false, data));
        }
    }
}
