// Stand-in for the DP content SDK's screen size helper.
package sdk.dp.core.ui.common.util;

import android.content.Context;
import android.util.DisplayMetrics;

public class ScreenUtils {
    public static int screenWidth;
    public static int screenHeight;

    public static void init(Context context) {
        if (context == null) return;
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
    }
}
