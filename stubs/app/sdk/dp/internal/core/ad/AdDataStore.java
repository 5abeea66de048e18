// Stand-in for the DP content SDK's ad loader: hands back one placeholder ad.
package app.sdk.dp.internal.core.ad;

import java.util.Collections;

import app.sdk.dp.internal.core.util.AppContext;

public class AdDataStore {
    private static final AdDataStore INSTANCE = new AdDataStore();

    public static AdDataStore instance() {
        return INSTANCE;
    }

    public void loadAds(AdConfig config, LotteryStateHolder params, Callback2.Listener listener) {
        if (listener == null) return;
        if (AppContext.context == null) {
            listener.onError(-1, "no context");
            return;
        }
        listener.onLoaded(Collections.singletonList(new AdData(AppContext.context)));
    }
}
