/*
 * Reload button handler that reruns the list load through HotNewsFragment.refreshData, just as
 * pull-to-refresh does.
 */
package app.news.hot;

import android.view.View;

public final class ReloadClickListener implements View.OnClickListener {
    public final HotNewsFragment host;

    public ReloadClickListener(final HotNewsFragment host) {
        this.host = host;
    }

    @Override
    public final void onClick(final View v) {
        host.refreshData();
    }
}
