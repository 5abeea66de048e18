// Stand-in for the DP content SDK's store of loaded draw ads: it hands out one placeholder ad per slot, and keeps the
// app's ad listeners by slot index.
package app.dp.core.impl.module.ad;

import com.bytedance.sdk.dp.IDPAdListener;

import java.util.HashMap;
import java.util.Map;

import app.util.AppContext;

public class AdDataStore {
    private static final AdDataStore INSTANCE = new AdDataStore();
    public Map<Integer, IDPAdListener> adListenerMap = new HashMap<>();

    public static AdDataStore getInstance() {
        return INSTANCE;
    }

    public AdData getAdData(AdInfo info) {
        if (info == null || AppContext.context == null) return null;
        return new AdData(AppContext.context, info.adId + "_" + info.index);
    }
}
