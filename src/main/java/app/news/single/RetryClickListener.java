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
        o0o0Oo.oOO0O0.oO000oo0.oOOOOoo0_2.oOOOoOOO(fragment,
                StringDecoder.decode(new byte[]{}, 202));
        fragment.reloadData();
    }
}
