// Stand-in for the DP content SDK's live card ad interaction listener.
package ui.livecard.holder;

import java.util.Map;

import app.sdk.dp.internal.core.ad.AdData;

public class LiveCardAdListener implements AdData.InteractionListener {
    public final LiveCardAdHolder holder;
    public final AdData adData;
    public final Map<String, Object> extra;

    public LiveCardAdListener(LiveCardAdHolder holder, AdData adData, Map<String, Object> extra) {
        this.holder = holder;
        this.adData = adData;
        this.extra = extra;
    }
}
