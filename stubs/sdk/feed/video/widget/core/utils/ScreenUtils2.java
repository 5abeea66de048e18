// Stand-in for the feed-video SDK's screen size helper.
package sdk.feed.video.widget.core.utils;

import android.content.Context;
import android.util.DisplayMetrics;

public class ScreenUtils2 {
    public static int screenWidth;
    public static int screenHeight;
    private static float density = 1f;

    public static void init(Context context) {
        if (context == null) return;
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        density = metrics.density;
    }

    public static int pxToDp(float px) {
        return (int) (px / density + 0.5f);
    }
}
