/*
 * Copies five view ids from the app's R class into constants; the private constructor blocks
 * instances of this holder.
 */
package app.toolkit.cleanup.main;

import cn.tnandroidpgl.fxhctsfun.R;

public final class ViewIds {
    private ViewIds() {}

    public static final int app_select = R.id.app_select;
    public static final int iv_appIcon = R.id.iv_appIcon;
    public static final int tv_appName = R.id.tv_appName;
    public static final int tv_appNoUseTime = R.id.tv_appNoUseTime;
    public static final int tv_appSize = R.id.tv_appSize;
}
