/*
 * Prepares an AdRequest from the activity's parameters: it installs a new SelectionListener as
 * fallback, then stores the label and title as one key/value parameter on the request.
 */
package ads.loader.impl;

import com.vellafen.api.biz.ad.AdActivity;

import app.media.model2.Sink;
import app.ad.model2.AdRequest;
import lib.widget.listener.SelectionListener;

public final class AdInfoHandler implements Sink {
    public final AdActivity.Params state;

    @Override // app.media.model2.Sink
    public final void accept(Object obj) {
        AdActivity.Params params = this.state;
        AdRequest adRequest = (AdRequest) obj;
        AdActivity.Companion companion = AdActivity.Companion;
        // The fallback is set before the emptiness check, so a request whose label or title is
        // missing still gets it.
        adRequest.setFallback(new SelectionListener());
        String label = params.getLabel();
        String title = params.getTitle();
        // Only pass the pair on when both values are present
        if ((label == null || label.length() == 0) || (title == null || title.length() == 0)) {
            return;
        }
        adRequest.putParam(label, title);
    }

    public AdInfoHandler(AdActivity.Params params) {
        this.state = params;
    }
}
