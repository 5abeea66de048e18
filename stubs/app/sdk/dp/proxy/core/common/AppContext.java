// Stand-in for the DP content SDK's context holder, under the name its init code uses; its events go to the device log.
package app.sdk.dp.proxy.core.common;

import android.util.Log;

public class AppContext extends sdk.open.core.news.api.util.AppContext {
    public static void logEvent(String tag, String action, String id, String message, String extra) {
        Log.d(tag, action + " " + id + " " + message + " " + extra);
    }
}
