/*
 * Routes an AdResult handed to Sink.accept to one of three TabLifecycle callbacks, chosen by the
 * ordinal of the result's status, passing along the stored activity and the result's value cast to
 * AdRequest.
 */
package app.ads.cpu.feed;

import androidx.fragment.app.FragmentActivity;

import app.ad.session.model.AdResult;
import app.ad.model2.AdRequest;
import app.tabs.fragment.model.TabLifecycle;
import app.media.model2.Sink;

public final class AppHolder implements Sink {
    public final TabLifecycle tabLifecycle;
    public final FragmentActivity activity;

    public AppHolder(TabLifecycle tabLifecycle, FragmentActivity activity) {
        this.tabLifecycle = tabLifecycle;
        this.activity = activity;
    }

    @Override // app.media.model2.Sink
    public final void accept(Object obj) {
        TabLifecycle tabLifecycle = this.tabLifecycle;
        FragmentActivity activity = this.activity;
        AdResult adResult = (AdResult) obj;
        // The switch keys on the enum ordinal, so reordering the status constants changes which
        // callback runs; ordinals other than 3, 4 and 7 are ignored.
        switch (adResult.getStatus().ordinal()) {
            case 3:
                TabLifecycle tabLifecycle2 = this.tabLifecycle;
                // When tabLifecycle is null, each case does nothing and returns.
                if (tabLifecycle2 != null) {
                    tabLifecycle2.releaseTab(activity, (AdRequest) adResult.getValue());
                    return;
                }
                return;
            case 4:
                TabLifecycle tabLifecycle3 = this.tabLifecycle;
                if (tabLifecycle3 != null) {
                    tabLifecycle3.bindTab(activity, (AdRequest) adResult.getValue());
                    return;
                }
                return;
            case 7:
                TabLifecycle tabLifecycle4 = this.tabLifecycle;
                if (tabLifecycle4 != null) {
                    tabLifecycle4.onTabSelected(activity, (AdRequest) adResult.getValue());
                    return;
                }
                return;
            default:
                return;
        }
    }
}
