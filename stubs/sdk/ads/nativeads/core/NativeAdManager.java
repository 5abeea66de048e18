// Stand-in for the vimedia ad SDK's native-ad manager (holds the application context).
package sdk.ads.nativeads.core;

import android.content.Context;

public class NativeAdManager {
    private static final NativeAdManager INSTANCE = new NativeAdManager();

    public Context context;

    public static NativeAdManager getInstance() {
        return INSTANCE;
    }
}
