// Stand-in for the DP content SDK's logger: Android's log.
package app.dp.core.impl.module.util;

import android.util.Log;

public class LogUtils {
    public static void e(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
