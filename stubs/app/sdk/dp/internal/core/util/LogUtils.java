// Stand-in for the DP content SDK's logger.
package app.sdk.dp.internal.core.util;

import android.util.Log;

public class LogUtils {
    public static void log(String message) {
        Log.d("DPSdk", message);
    }
}
