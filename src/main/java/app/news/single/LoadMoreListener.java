/*
 * Load-more callback that fires when paging starts and asks the fragment's view model for the next
 * batch of news, passing false and the fragment's current key value.
 */
package app.news.single;

import app.tabs.fragment.model.KeyValue;

import StringDecoder.widget.list.loadmore.LoadMoreCallback;

public final class LoadMoreListener implements LoadMoreCallback {
    public final NewsSingleFragment fragment;

    public LoadMoreListener(NewsSingleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLoadingStart() {
        NewsSingleFragment fragment = this.fragment;
        NewsSingleFragment.Companion companion = NewsSingleFragment.Companion;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(fragment,
                oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(new byte[]{}, 45));
        NewsSingleViewModel newsSingleViewModel = (NewsSingleViewModel) fragment.getViewModel();
        KeyValue keyValue = fragment.keyValue;
        // A missing keyValue sends null as the key rather than failing, so loading still proceeds
        // without one.
        newsSingleViewModel.loadNews(false, keyValue == null ? null : keyValue.value);
    }
}
