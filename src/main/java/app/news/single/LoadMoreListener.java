package app.news.single;

import app.tabs.fragment.model.KeyValue;

import oOOo0o0o.oO000oo0.o0o0Oo.o0O00O0O.O0OoO0o;

public final class LoadMoreListener implements O0OoO0o {
    public final NewsSingleFragment fragment;

    public LoadMoreListener(NewsSingleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void o0oOOoOO() {
        NewsSingleFragment fragment = this.fragment;
        NewsSingleFragment.Companion companion = NewsSingleFragment.Companion;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(fragment,
                oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(new byte[]{}, 45));
        NewsSingleViewModel newsSingleViewModel = (NewsSingleViewModel) fragment.getViewModel();
        KeyValue keyValue = fragment.keyValue;
        newsSingleViewModel.loadNews(false, keyValue == null ? null : keyValue.value);
    }
}
