/*
 * Re-exports the cleanup_icon_arrow_down_white drawable id from R here.
 */
package app.cleanup.colors;

import cn.tnandroidpgl.fxhctsfun.R;

public final class CleanupColors {
    private CleanupColors() {}

    public static final int cleanup_icon_arrow_down_white = R.drawable.cleanup_icon_arrow_down_white;
}
