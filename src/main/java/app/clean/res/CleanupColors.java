/*
 * Re-exports two select-all box drawable ids from R so this package can reference them directly.
 */
package app.clean.res;

import cn.tnandroidpgl.fxhctsfun.R;

public final class CleanupColors {
    private CleanupColors() {}

    public static final int cleanup_box_select_all_nor = R.drawable.cleanup_box_select_all_nor;
    public static final int cleanup_box_select_all_selet = R.drawable.cleanup_box_select_all_selet;
}
