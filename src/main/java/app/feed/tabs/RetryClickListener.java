/*
 * Calls the host tab fragment's fetchNews each time the bound view is clicked; the listener keeps
 * no state besides the host.
 */
package app.feed.tabs;

import android.view.View;

public final class RetryClickListener implements android.view.View.OnClickListener {
    public final MultiTabFragment host;

    public RetryClickListener(MultiTabFragment tabsFragment) {
        this.host = tabsFragment;
    }

    @Override
    public final void onClick(View view) {
        MultiTabFragment tabsFragment = this.host;
        MultiTabFragment.Companion companion = MultiTabFragment.Companion;
        tabsFragment.fetchNews();
    }
}
