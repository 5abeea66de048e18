/*
 * Reads the status bar height from the platform's own dimension resource, which is looked up by
 * name while the app runs.
 */
package app.util.platform.view.screen.display;

import android.content.Context;
import android.content.res.Resources;

/** Sizes of the screen's system bars. */
public final class DisplayUtils {
    private DisplayUtils() {
    }

    /** The height of the status bar in pixels, 0 when the system gives none. */
    public static int getBarHeight(Context context) {
        Resources res = context.getResources();
        // getIdentifier returns 0 when the framework has no such dimen, which is why the fallback
        // follows.
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }
}
