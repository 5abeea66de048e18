// Stand-in for the DP content SDK's logger, under the name its init code uses: lines go to the device log when debug is on.
package app.sdk.dp.proxy.core.common;

import android.util.Log;

public final class LogUtils {
    public static boolean debug;

    public static void log(String tag, String message, Throwable error) {
        if (debug) {
            Log.d(tag, message, error);
        }
    }
}
