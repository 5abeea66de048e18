/*
 * Click handler that closes whichever activity currently hosts the given HotNewsFragment.
 */
package app.news.hot;

import android.app.Activity;
import android.view.View;

public final class FragmentCloseClickListener implements View.OnClickListener {
    public final HotNewsFragment fragment;

    public FragmentCloseClickListener(final HotNewsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View v) {
        // getActivity returns null once the fragment is detached, so this check keeps a late click
        // from throwing.
        final Activity activity = fragment.getActivity();
        if (activity != null) {
            activity.finish();
        }
    }
}
