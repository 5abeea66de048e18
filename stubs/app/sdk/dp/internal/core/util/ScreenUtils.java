// Stand-in for the DP content SDK's dp-to-pixel helper.
package app.sdk.dp.internal.core.util;

import android.content.res.Resources;

public class ScreenUtils {
    public static int dp(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
