/*
 * Re-exports four cleanup point icon drawable ids from the app's R class, so code outside R's
 * package can name them here.
 */
package app.core.feature.cleanup;

import cn.tnandroidpgl.fxhctsfun.R;

public final class DrawableIds {
    private DrawableIds() {}

    public static final int cleanup_icon_point_auto_clean = R.drawable.cleanup_icon_point_auto_clean;
    public static final int cleanup_icon_point_clean_alert = R.drawable.cleanup_icon_point_clean_alert;
    public static final int cleanup_icon_point_notify = R.drawable.cleanup_icon_point_notify;
    public static final int cleanup_icon_point_win = R.drawable.cleanup_icon_point_win;
}
