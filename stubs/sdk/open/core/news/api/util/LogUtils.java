// Stand-in for the DP content SDK's logger: lines go to the device log.
package sdk.open.core.news.api.util;

import android.util.Log;

public final class LogUtils {
    public static void log(String tag, String message, Throwable error) {
        Log.d(tag, message, error);
    }
}
