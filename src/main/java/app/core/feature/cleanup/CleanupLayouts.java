/*
 * Re-exports two cleanup layout ids from the app's R class as public constants.
 */
package app.core.feature.cleanup;

import cn.tnandroidpgl.fxhctsfun.R;

public final class CleanupLayouts {
    private CleanupLayouts() {}

    public static final int cleanup_app_manager_dialog_loading = R.layout.cleanup_app_manager_dialog_loading;
    public static final int cleanup_item_point = R.layout.cleanup_item_point;
}
