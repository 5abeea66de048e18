/*
 * Re-exports the cleanup_item_app_manager_page_install_time layout id from R.
 */
package app.cleanup.suite.main;

import cn.tnandroidpgl.fxhctsfun.R;

public final class CleanupLayouts {
    private CleanupLayouts() {}

    public static final int cleanup_item_app_manager_page_install_time = R.layout.cleanup_item_app_manager_page_install_time;
}
