package app.feed.tabs;

import android.view.View;

public final class RetryClickListener implements android.view.View.OnClickListener {
    public final TabsFragment host;

    public RetryClickListener(TabsFragment tabsFragment) {
        this.host = tabsFragment;
    }

    @Override
    public final void onClick(View view) {
        TabsFragment tabsFragment = this.host;
        TabsFragment.Companion companion = TabsFragment.Companion;
        tabsFragment.fetchNews();
    }
}
