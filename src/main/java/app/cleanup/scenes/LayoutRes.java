/*
 * Re-exports two scenes item layout ids from R as constants for this package.
 */
package app.cleanup.scenes;

import cn.tnandroidpgl.fxhctsfun.R;

public final class LayoutRes {
    private LayoutRes() {}

    public static final int scenes_item_menu_jump = R.layout.scenes_item_menu_jump;
    public static final int scenes_item_wifi_device_detail = R.layout.scenes_item_wifi_device_detail;
}
