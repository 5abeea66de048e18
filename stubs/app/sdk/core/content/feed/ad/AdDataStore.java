// Stand-in for the DP content SDK's per-slot ad store: one placeholder ad per slot.
package app.sdk.core.content.feed.ad;

import java.util.HashMap;
import java.util.Map;

import app.sdk.core.content.feed.utils.AppContext;

public class AdDataStore {
    private static final AdDataStore INSTANCE = new AdDataStore();
    private final Map<AdSlot, AdData> ads = new HashMap<>();

    public static AdDataStore getInstance() {
        return INSTANCE;
    }

    public AdData getAd(AdSlot slot) {
        if (slot == null || AppContext.context == null) {
            return null;
        }
        AdData ad = ads.get(slot);
        if (ad == null) {
            ad = new AdData(AppContext.context);
            ads.put(slot, ad);
        }
        return ad;
    }
}
