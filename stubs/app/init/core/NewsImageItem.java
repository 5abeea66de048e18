// Stand-in for the DP content SDK's device-id preferences holder.
package app.init.core;

import app.sdk.dp.proxy.core.common.PrefsHolder;

public final class NewsImageItem {
    private static PrefsHolder prefs;

    public static synchronized PrefsHolder getPrefs() {
        if (prefs == null) {
            prefs = new PrefsHolder("DPSdk-did", 0);
        }
        return prefs;
    }
}
