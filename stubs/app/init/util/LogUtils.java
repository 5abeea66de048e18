// Stand-in for the DP content SDK's logger: lines go to the device log.
package app.init.util;

import android.util.Log;

public final class LogUtils {
    public static void error(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }

    public static void warn(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }
}
