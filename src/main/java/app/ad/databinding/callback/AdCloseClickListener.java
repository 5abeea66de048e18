/*
 * On a click, opens the binder's item in the web news activity and registers a consumer for the
 * launch result, which starts the tab later. Right away it also tells the tab lifecycle, if there
 * is one, that the tab was opened.
 */
package app.ad.databinding.callback;

import android.view.View;

import app.tabs.fragment.model.TabItem;
import app.tabs.fragment.model.TabLifecycle;
import news.webview.WebNewsActivity;

public final class AdCloseClickListener implements View.OnClickListener {
    public final BitmapHelper.NewsItemBinder binder;

    public AdCloseClickListener(BitmapHelper.NewsItemBinder newsItemBinder) {
        this.binder = newsItemBinder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BitmapHelper.NewsItemBinder newsItemBinder = this.binder;
        TabItem item = newsItemBinder.item;
        String url = item.url;
        String extra = item.extra;
        // A null url or extra is replaced with an empty string, so the activity never receives
        // null for them.
        WebNewsActivity.Launcher.startActivity(
            newsItemBinder.context,
            url == null ? "" : url,
            extra != null ? extra : "",
            1,
            new AdClickResultConsumer(newsItemBinder)
        );
        // openTab runs right after the launch call, while startTab waits for the result consumer.
        TabLifecycle tabLifecycle = (TabLifecycle) newsItemBinder.lazyStore.getValue();
        if (tabLifecycle != null) {
            tabLifecycle.openTab(newsItemBinder.context, newsItemBinder.item);
        }
    }
}
