/*
 * Collects one app layout id and two platform spinner layouts from android.R under a single class
 * for the spinner code.
 */
package base.res.cleanup.spinner;

import cn.tnandroidpgl.fxhctsfun.R;

public final class CleanupLayouts {
    private CleanupLayouts() {}

    public static final int cleanup_app_manager_spiner = R.layout.cleanup_app_manager_spiner;
    public static final int simple_spinner_dropdown_item = android.R.layout.simple_spinner_dropdown_item;
    public static final int simple_spinner_item = android.R.layout.simple_spinner_item;
}
