/*
 * Republishes one layout id from the app's R class as a constant.
 */
package app.toolkit.cleanup.main;

import cn.tnandroidpgl.fxhctsfun.R;

public final class CleanupLayouts {
    private CleanupLayouts() {}

    public static final int cleanup_item_app_manager = R.layout.cleanup_item_app_manager;
}
