/*
 * Click listener for a retry control that calls the fragment's reloadData, the same call the
 * swipe-to-refresh listener makes.
 */
package app.news.single;

import android.view.View;

import app.util.security.strings.codec.StringDecoder;

public final class RetryClickListener implements View.OnClickListener {
    public final NewsSingleFragment fragment;

    public RetryClickListener(NewsSingleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        NewsSingleFragment fragment = this.fragment;
        NewsSingleFragment.Companion companion = NewsSingleFragment.Companion;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(fragment,
                StringDecoder.decode(new byte[]{}, 202));
        // The clicked view is not read, so every view this listener is set on triggers the same
        // reload.
        fragment.reloadData();
    }
}
